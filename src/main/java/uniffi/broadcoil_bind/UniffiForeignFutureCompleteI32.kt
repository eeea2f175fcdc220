/*
 * JNA callback that takes a callback-data Long and a by-value Int result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteI32 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultI32.UniffiByValue)
}
