/*
 * A JNA structure that embeds a RustBuffer by value ahead of the call status, in the order
 * FieldOrder fixes. Its UniffiByValue subclass is the form passed by value rather than by pointer.
 */
package uniffi.broadcoil_bind

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultRustBuffer(
    @JvmField internal var returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultRustBuffer(returnValue,callStatus,), Structure.ByValue

    /**
     * Assigns both fields from other, so returnValue and callStatus then refer to the same objects
     * that other holds.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultRustBuffer) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
