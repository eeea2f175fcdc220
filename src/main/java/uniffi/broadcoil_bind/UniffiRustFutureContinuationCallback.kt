package uniffi.broadcoil_bind

// The callback a native future calls when it may make progress; pollResult 0 means ready.
internal interface UniffiRustFutureContinuationCallback : com.sun.jna.Callback {
    fun callback(data: Long, pollResult: Byte)
}
