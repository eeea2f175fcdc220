/*
 * Converts a TalkHeard record to and from a byte buffer as seven fields in a fixed order: four
 * strings (verdict, group, speaker, over), then an unsigned short seq, the end boolean and the pcm
 * list of shorts. read, write and allocationSize must keep this same order, because fields are
 * read back one after another with no names in the buffer.
 */
package uniffi.broadcoil_bind

import java.nio.ByteBuffer

public object FfiConverterTypeTalkHeard: FfiConverterRustBuffer<TalkHeard> {
    override fun read(buf: ByteBuffer): TalkHeard {
        return TalkHeard(
            verdict = FfiConverterString.read(buf),
            group = FfiConverterString.read(buf),
            speaker = FfiConverterString.read(buf),
            over = FfiConverterString.read(buf),
            seq = FfiConverterUShort.read(buf),
            end = FfiConverterBoolean.read(buf),
            pcm = FfiConverterSequenceShort.read(buf),
        )
    }

    /**
     * The pcm list is sized by its own converter, so this total grows with the number of samples
     * as well as with the four strings.
     */
    override fun allocationSize(value: TalkHeard) = (
            FfiConverterString.allocationSize(value.verdict) +
            FfiConverterString.allocationSize(value.group) +
            FfiConverterString.allocationSize(value.speaker) +
            FfiConverterString.allocationSize(value.over) +
            FfiConverterUShort.allocationSize(value.seq) +
            FfiConverterBoolean.allocationSize(value.end) +
            FfiConverterSequenceShort.allocationSize(value.pcm)
    )

    override fun write(value: TalkHeard, buf: ByteBuffer) {
            FfiConverterString.write(value.verdict, buf)
            FfiConverterString.write(value.group, buf)
            FfiConverterString.write(value.speaker, buf)
            FfiConverterString.write(value.over, buf)
            FfiConverterUShort.write(value.seq, buf)
            FfiConverterBoolean.write(value.end, buf)
            FfiConverterSequenceShort.write(value.pcm, buf)
    }
}
