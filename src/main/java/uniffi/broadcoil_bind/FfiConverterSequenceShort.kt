package uniffi.broadcoil_bind

import java.nio.ByteBuffer

/**
 * An i32 element count followed by the elements.
 *
 * @suppress
 */
public object FfiConverterSequenceShort: FfiConverterRustBuffer<List<kotlin.Short>> {
    override fun read(buf: ByteBuffer): List<kotlin.Short> {
        val len = buf.getInt()
        return List<kotlin.Short>(len) {
            FfiConverterShort.read(buf)
        }
    }

    override fun allocationSize(value: List<kotlin.Short>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterShort.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<kotlin.Short>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterShort.write(it, buf)
        }
    }
}
