/*
 * JNA structure holding a Float returnValue then a by-value callStatus, and the UniffiByValue
 * subclass is the form the F32 completion callback receives.
 */
package uniffi.broadcoil_bind

import com.sun.jna.Structure

/**
 * JNA lays fields out in this listed order, so reordering breaks the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultF32(
    @JvmField internal var returnValue: Float = 0.0f,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Float = 0.0f,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultF32(returnValue,callStatus,), Structure.ByValue

    /**
     * Copies the value and the callStatus reference from another result.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultF32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
