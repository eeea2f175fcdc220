/*
 * JNA callback that takes a callback-data Long and a by-value Float result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteF32 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultF32.UniffiByValue)
}
