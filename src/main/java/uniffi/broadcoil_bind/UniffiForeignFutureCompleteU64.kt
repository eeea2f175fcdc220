/*
 * JNA callback that takes a callback-data Long and a by-value U64 result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteU64 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultU64.UniffiByValue)
}
