/*
 * JNA callback that takes a callback-data Long and a by-value I8 result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteI8 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultI8.UniffiByValue)
}
