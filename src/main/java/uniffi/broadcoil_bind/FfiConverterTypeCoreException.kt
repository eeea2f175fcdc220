package uniffi.broadcoil_bind

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeCoreException : FfiConverterRustBuffer<CoreException> {
    override fun read(buf: ByteBuffer): CoreException {
        return when (buf.getInt()) {
            1 -> CoreException.Refused(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: CoreException): ULong {
        return 4UL + FfiConverterString.allocationSize(value.message ?: "")
    }

    override fun write(value: CoreException, buf: ByteBuffer) {
        buf.putInt(1)
        FfiConverterString.write(value.message ?: "", buf)
    }
}
