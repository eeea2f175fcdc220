package uniffi.broadcoil_bind

import java.nio.ByteBuffer

/**
 * An i32 element count followed by the elements.
 *
 * @suppress
 */
public object FfiConverterSequenceTypeFeedEntry: FfiConverterRustBuffer<List<FeedEntry>> {
    override fun read(buf: ByteBuffer): List<FeedEntry> {
        val len = buf.getInt()
        return List<FeedEntry>(len) {
            FfiConverterTypeFeedEntry.read(buf)
        }
    }

    override fun allocationSize(value: List<FeedEntry>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFeedEntry.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FeedEntry>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFeedEntry.write(it, buf)
        }
    }
}
