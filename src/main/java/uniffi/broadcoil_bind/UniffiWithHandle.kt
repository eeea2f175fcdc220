package uniffi.broadcoil_bind

/**
 * Marker passed to a constructor to wrap a handle the native side handed out.
 */
object UniffiWithHandle
