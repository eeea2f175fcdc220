/*
 * JNA callback that takes a callback-data Long and a by-value U8 result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteU8 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultU8.UniffiByValue)
}
