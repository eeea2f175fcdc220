/*
 * JNA structure holding a Double returnValue then a by-value callStatus, and the UniffiByValue
 * subclass is the form the F64 completion callback receives.
 */
package uniffi.broadcoil_bind

import com.sun.jna.Structure

/**
 * JNA lays fields out in this listed order, so reordering breaks the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultF64(
    @JvmField internal var returnValue: Double = 0.0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Double = 0.0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultF64(returnValue,callStatus,), Structure.ByValue

    /**
     * Copies the value and the callStatus reference from another result.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultF64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
