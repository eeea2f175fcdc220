/*
 * Passes a HandReceive object across the boundary as a 64-bit handle rather than as field data.
 */
package uniffi.broadcoil_bind

import java.nio.ByteBuffer

public object FfiConverterTypeHandReceive: FfiConverter<HandReceive, Long> {
    override fun lift(value: Long): HandReceive {
        return HandReceive(UniffiWithHandle, value)
    }

    /**
     * Reads the 8 bytes that write puts out and wraps them through lift.
     */
    override fun read(buf: ByteBuffer): HandReceive {
        return lift(buf.getLong())
    }

    override fun lower(value: HandReceive): Long = value.uniffiCloneHandle()

    override fun allocationSize(value: HandReceive) = 8UL

    override fun write(value: HandReceive, buf: ByteBuffer) {
        // Handles are written as 8 bytes.
        buf.putLong(lower(value))
    }
}
