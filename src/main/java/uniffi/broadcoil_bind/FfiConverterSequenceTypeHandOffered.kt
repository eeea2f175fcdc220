package uniffi.broadcoil_bind

import java.nio.ByteBuffer

/**
 * An i32 element count followed by the elements.
 *
 * @suppress
 */
public object FfiConverterSequenceTypeHandOffered: FfiConverterRustBuffer<List<HandOffered>> {
    override fun read(buf: ByteBuffer): List<HandOffered> {
        val len = buf.getInt()
        return List<HandOffered>(len) {
            FfiConverterTypeHandOffered.read(buf)
        }
    }

    override fun allocationSize(value: List<HandOffered>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeHandOffered.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<HandOffered>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeHandOffered.write(it, buf)
        }
    }
}
