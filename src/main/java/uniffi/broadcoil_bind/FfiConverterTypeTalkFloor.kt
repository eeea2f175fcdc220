/*
 * Converts a TalkFloor record to and from a byte buffer as the speaker string followed by the mine
 * boolean.
 */
package uniffi.broadcoil_bind

import java.nio.ByteBuffer

public object FfiConverterTypeTalkFloor: FfiConverterRustBuffer<TalkFloor> {
    override fun read(buf: ByteBuffer): TalkFloor {
        return TalkFloor(
            speaker = FfiConverterString.read(buf),
            mine = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Bytes needed are the speaker's string size plus the boolean's size, which matches write.
     */
    override fun allocationSize(value: TalkFloor) = (
            FfiConverterString.allocationSize(value.speaker) +
            FfiConverterBoolean.allocationSize(value.mine)
    )

    override fun write(value: TalkFloor, buf: ByteBuffer) {
            FfiConverterString.write(value.speaker, buf)
            FfiConverterBoolean.write(value.mine, buf)
    }
}
