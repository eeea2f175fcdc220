/*
 * Converts a HandOffered record to and from a byte buffer as the manifest string, then the have
 * list of strings, read and written in that same order.
 */
package uniffi.broadcoil_bind

import java.nio.ByteBuffer

public object FfiConverterTypeHandOffered: FfiConverterRustBuffer<HandOffered> {
    override fun read(buf: ByteBuffer): HandOffered {
        return HandOffered(
            manifest = FfiConverterString.read(buf),
            have = FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * Size is the manifest's string size plus the encoded size of the whole have list.
     */
    override fun allocationSize(value: HandOffered) = (
            FfiConverterString.allocationSize(value.manifest) +
            FfiConverterSequenceString.allocationSize(value.have)
    )

    override fun write(value: HandOffered, buf: ByteBuffer) {
            FfiConverterString.write(value.manifest, buf)
            FfiConverterSequenceString.write(value.have, buf)
    }
}
