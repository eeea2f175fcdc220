package uniffi.broadcoil_bind

// Foreign future dropped callback
internal interface UniffiForeignFutureDroppedCallback : com.sun.jna.Callback {
    /**
     * An instance is stored in the free field of UniffiForeignFutureDroppedCallbackStruct, beside
     * a handle.
     */
    fun callback(handle: Long)
}
