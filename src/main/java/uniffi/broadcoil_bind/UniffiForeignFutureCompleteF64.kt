/*
 * JNA callback that takes a callback-data Long and a by-value Double result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteF64 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultF64.UniffiByValue)
}
