package uniffi.broadcoil_bind

import java.nio.ByteBuffer

/**
 * Layout is id, kind, text, at; read and write keep that order.
 */
public object FfiConverterTypeFeedEntry: FfiConverterRustBuffer<FeedEntry> {
    override fun read(buf: ByteBuffer): FeedEntry {
        return FeedEntry(
            id = FfiConverterString.read(buf),
            kind = FfiConverterString.read(buf),
            text = FfiConverterString.read(buf),
            at = FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: FeedEntry) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.kind) +
            FfiConverterString.allocationSize(value.text) +
            FfiConverterUInt.allocationSize(value.at)
    )

    override fun write(value: FeedEntry, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.kind, buf)
            FfiConverterString.write(value.text, buf)
            FfiConverterUInt.write(value.at, buf)
    }
}
