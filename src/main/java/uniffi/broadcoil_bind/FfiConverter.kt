package uniffi.broadcoil_bind

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Moves one Kotlin type across the boundary: lift/lower for direct arguments and results,
 * read/write for values inside a serialized RustBuffer (big-endian).
 */
public interface FfiConverter<KotlinType, FfiType> {
    // Converts a native value into its Kotlin form.
    fun lift(value: FfiType): KotlinType

    // Converts a Kotlin value into the form passed to the native side.
    fun lower(value: KotlinType): FfiType

    // Reads one value from the current position of buf.
    fun read(buf: ByteBuffer): KotlinType

    // An upper bound of the bytes write needs for value.
    fun allocationSize(value: KotlinType): ULong

    // Writes value at the current position of buf.
    fun write(value: KotlinType, buf: ByteBuffer)

    // Serializes value into a fresh buffer that the caller hands over to the native side.
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    // Reads a whole value out of a native buffer, then frees the buffer.
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}
