package uniffi.broadcoil_bind

// The callback function type for the free callback.
// It releases the given handle.
internal interface UniffiCallbackInterfaceFree : com.sun.jna.Callback {
    /**
     * After this call the handle must not be used again.
     */
    fun callback(handle: Long)
}
