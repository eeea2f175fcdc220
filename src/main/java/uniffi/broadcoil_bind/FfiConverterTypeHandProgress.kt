/*
 * Converts a HandProgress record to and from a byte buffer as six fields in a fixed order: done
 * and total as unsigned longs, then file, finished, an optional error string and refused. read,
 * write and allocationSize each walk that same order, because the buffer carries no field names.
 * Adding or moving a field means changing all three together.
 */
package uniffi.broadcoil_bind

import java.nio.ByteBuffer

public object FfiConverterTypeHandProgress: FfiConverterRustBuffer<HandProgress> {
    override fun read(buf: ByteBuffer): HandProgress {
        return HandProgress(
            done = FfiConverterULong.read(buf),
            total = FfiConverterULong.read(buf),
            file = FfiConverterString.read(buf),
            finished = FfiConverterBoolean.read(buf),
            error = FfiConverterOptionalString.read(buf),
            refused = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Total bytes are two unsigned longs, the file string, two booleans and the optional error,
     * each sized by its own converter.
     */
    override fun allocationSize(value: HandProgress) = (
            FfiConverterULong.allocationSize(value.done) +
            FfiConverterULong.allocationSize(value.total) +
            FfiConverterString.allocationSize(value.file) +
            FfiConverterBoolean.allocationSize(value.finished) +
            FfiConverterOptionalString.allocationSize(value.error) +
            FfiConverterBoolean.allocationSize(value.refused)
    )

    override fun write(value: HandProgress, buf: ByteBuffer) {
            FfiConverterULong.write(value.done, buf)
            FfiConverterULong.write(value.total, buf)
            FfiConverterString.write(value.file, buf)
            FfiConverterBoolean.write(value.finished, buf)
            FfiConverterOptionalString.write(value.error, buf)
            FfiConverterBoolean.write(value.refused, buf)
    }
}
