/*
 * Thrown by HandShare.uniffiCloneHandle when the object has no native handle.
 */
package uniffi.broadcoil_bind

class InternalException(message: String) : kotlin.Exception(message)
