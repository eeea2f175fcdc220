/*
 * Converts a HandOffer record to and from a byte buffer as two strings in a fixed order, manifest
 * then dir.
 */
package uniffi.broadcoil_bind

import java.nio.ByteBuffer

public object FfiConverterTypeHandOffer: FfiConverterRustBuffer<HandOffer> {
    override fun read(buf: ByteBuffer): HandOffer {
        return HandOffer(
            manifest = FfiConverterString.read(buf),
            dir = FfiConverterString.read(buf),
        )
    }

    /**
     * Bytes needed for the value, the sum of both string sizes, which matches what write puts out.
     */
    override fun allocationSize(value: HandOffer) = (
            FfiConverterString.allocationSize(value.manifest) +
            FfiConverterString.allocationSize(value.dir)
    )

    override fun write(value: HandOffer, buf: ByteBuffer) {
            FfiConverterString.write(value.manifest, buf)
            FfiConverterString.write(value.dir, buf)
    }
}
