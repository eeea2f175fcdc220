/*
 * JNA callback that takes a callback-data Long and a by-value Short result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteI16 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultI16.UniffiByValue)
}
