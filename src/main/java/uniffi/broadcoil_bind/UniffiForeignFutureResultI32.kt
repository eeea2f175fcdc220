/*
 * JNA structure holding an Int returnValue then a by-value callStatus, and the UniffiByValue
 * subclass is the form the I32 completion callback receives.
 */
package uniffi.broadcoil_bind

import com.sun.jna.Structure

/**
 * JNA lays fields out in this listed order, so reordering breaks the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI32(
    @JvmField internal var returnValue: Int = 0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Int = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultI32(returnValue,callStatus,), Structure.ByValue

    /**
     * Copies the value and the callStatus reference from another result.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultI32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
