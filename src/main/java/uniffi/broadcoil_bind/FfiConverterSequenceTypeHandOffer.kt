package uniffi.broadcoil_bind

import java.nio.ByteBuffer

/**
 * An i32 element count followed by the elements.
 *
 * @suppress
 */
public object FfiConverterSequenceTypeHandOffer: FfiConverterRustBuffer<List<HandOffer>> {
    override fun read(buf: ByteBuffer): List<HandOffer> {
        val len = buf.getInt()
        return List<HandOffer>(len) {
            FfiConverterTypeHandOffer.read(buf)
        }
    }

    override fun allocationSize(value: List<HandOffer>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeHandOffer.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<HandOffer>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeHandOffer.write(it, buf)
        }
    }
}
