/*
 * A JNA structure laid out as an Int return value followed by a call status. FieldOrder fixes that
 * memory order, and its UniffiByValue subclass is the form passed by value rather than by pointer.
 */
package uniffi.broadcoil_bind

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultU32(
    @JvmField internal var returnValue: Int = 0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Int = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultU32(returnValue,callStatus,), Structure.ByValue

    /**
     * Assigns both fields from other, so callStatus then refers to the same status object that
     * other holds.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultU32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
