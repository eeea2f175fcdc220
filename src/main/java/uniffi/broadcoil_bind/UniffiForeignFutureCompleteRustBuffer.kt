/*
 * JNA callback that takes a callback-data Long and a by-value RustBuffer result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteRustBuffer : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultRustBuffer.UniffiByValue)
}
