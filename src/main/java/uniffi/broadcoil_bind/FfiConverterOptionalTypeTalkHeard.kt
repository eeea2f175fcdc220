package uniffi.broadcoil_bind

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null or 1 followed by the value.
 *
 * @suppress
 */
public object FfiConverterOptionalTypeTalkHeard: FfiConverterRustBuffer<TalkHeard?> {
    override fun read(buf: ByteBuffer): TalkHeard? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTalkHeard.read(buf)
    }

    override fun allocationSize(value: TalkHeard?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTalkHeard.allocationSize(value)
        }
    }

    override fun write(value: TalkHeard?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTalkHeard.write(value, buf)
        }
    }
}
