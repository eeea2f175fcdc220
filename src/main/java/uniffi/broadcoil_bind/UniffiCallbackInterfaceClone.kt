package uniffi.broadcoil_bind

// The callback function type for the clone callback.
// It returns a new handle for the given handle.
internal interface UniffiCallbackInterfaceClone : com.sun.jna.Callback {
    /**
     * The new handle must be freed separately from the original.
     */
    fun callback(handle: Long): Long
}
