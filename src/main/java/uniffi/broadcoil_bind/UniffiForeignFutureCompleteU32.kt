/*
 * JNA callback that takes a callback-data Long and a by-value U32 result struct.
 */
package uniffi.broadcoil_bind

internal interface UniffiForeignFutureCompleteU32 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultU32.UniffiByValue)
}
