/*
 * Passes a NativePhone object across the boundary as a 64-bit handle instead of copying its
 * fields.
 */
package uniffi.broadcoil_bind

import java.nio.ByteBuffer

public object FfiConverterTypeNativePhone: FfiConverter<NativePhone, Long> {
    /**
     * Builds a NativePhone around the handle, passing UniffiWithHandle as the first argument.
     */
    override fun lift(value: Long): NativePhone {
        return NativePhone(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): NativePhone {
        return lift(buf.getLong())
    }

    override fun lower(value: NativePhone): Long = value.uniffiCloneHandle()

    override fun allocationSize(value: NativePhone) = 8UL

    override fun write(value: NativePhone, buf: ByteBuffer) {
        // Handles are written as 8 bytes.
        buf.putLong(lower(value))
    }
}
