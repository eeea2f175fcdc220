package uniffi.broadcoil_bind

/**
 * Turns the error buffer of a call that reported code 1 into the exception to throw.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E;
}
