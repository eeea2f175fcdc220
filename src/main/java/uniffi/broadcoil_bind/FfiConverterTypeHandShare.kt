/*
 * Passes a HandShare object across the boundary as a 64-bit handle, and read and write keep that
 * handle in 8 buffer bytes.
 */
package uniffi.broadcoil_bind

import java.nio.ByteBuffer

public object FfiConverterTypeHandShare: FfiConverter<HandShare, Long> {
    override fun lift(value: Long): HandShare {
        return HandShare(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): HandShare {
        return lift(buf.getLong())
    }

    /**
     * Lowering returns the result of uniffiCloneHandle rather than a stored field.
     */
    override fun lower(value: HandShare): Long = value.uniffiCloneHandle()

    override fun allocationSize(value: HandShare) = 8UL

    override fun write(value: HandShare, buf: ByteBuffer) {
        // Handles are written as 8 bytes.
        buf.putLong(lower(value))
    }
}
