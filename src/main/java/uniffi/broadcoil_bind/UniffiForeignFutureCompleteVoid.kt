/*
 * JNA callback that takes a callback-data Long and a by-value Void result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteVoid : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultVoid.UniffiByValue)
}
