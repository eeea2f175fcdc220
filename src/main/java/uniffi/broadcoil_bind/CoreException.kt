package uniffi.broadcoil_bind

import java.nio.ByteBuffer

/**
 * The core's declared error. It crosses as an i32 variant index (1 = Refused) followed by the
 * core's message.
 */
sealed class CoreException(message: String): kotlin.Exception(message) {

    class Refused(message: String) : CoreException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CoreException> {
        override fun lift(error_buf: RustBuffer.ByValue): CoreException = FfiConverterTypeCoreException.lift(error_buf)
    }
}
