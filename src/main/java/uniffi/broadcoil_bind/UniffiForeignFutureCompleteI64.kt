/*
 * JNA callback that takes a callback-data Long and a by-value I64 result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteI64 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultI64.UniffiByValue)
}
