/*
 * JNA structure holding a Short returnValue then a by-value callStatus, and the UniffiByValue
 * subclass is the form the I16 completion callback receives.
 */
package uniffi.broadcoil_bind

import com.sun.jna.Structure

/**
 * JNA lays fields out in this listed order, so reordering breaks the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI16(
    @JvmField internal var returnValue: Short = 0.toShort(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Short = 0.toShort(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultI16(returnValue,callStatus,), Structure.ByValue

    /**
     * Copies the value and the callStatus reference from another result, replacing this one's.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultI16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
