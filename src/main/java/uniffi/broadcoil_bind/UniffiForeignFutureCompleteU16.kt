/*
 * JNA callback that takes a callback-data Long and a by-value U16 result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteU16 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultU16.UniffiByValue)
}
