package uniffi.broadcoil_bind

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null or 1 followed by the value.
 *
 * @suppress
 */
public object FfiConverterOptionalTypeTalkFloor: FfiConverterRustBuffer<TalkFloor?> {
    override fun read(buf: ByteBuffer): TalkFloor? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTalkFloor.read(buf)
    }

    override fun allocationSize(value: TalkFloor?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTalkFloor.allocationSize(value)
        }
    }

    override fun write(value: TalkFloor?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTalkFloor.write(value, buf)
        }
    }
}
