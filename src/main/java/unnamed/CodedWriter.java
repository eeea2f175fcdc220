/*
 * Writes go through a BufferedOutputStream and reach the wrapped stream only when the buffer fills
 * or flush is called. Any IOException during a write is rethrown as UncheckedIOException, while
 * flush declares IOException. The static compute methods size exactly what the matching write
 * methods emit, and writeMessage depends on this: it writes getSerializedSize as the length prefix
 * before writeTo produces the body.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Kept over kotlin-reflect's protobuf runtime (see GeneratedMessageBase), whose writes throw
 * IOException. Writes the protobuf wire format (tags, varints, length-delimited fields, nested
 * messages) to a stream, buffered; flush hands the bytes on.
 */
public final class CodedWriter {
    private final OutputStream output;

    private CodedWriter(OutputStream output) {
        this.output = output;
    }

    /**
     * Up to bufferSize bytes are held before anything reaches output.
     */
    public static CodedWriter newInstance(OutputStream output, int bufferSize) {
        return new CodedWriter(new BufferedOutputStream(output, bufferSize));
    }

    /**
     * A negative int is sized at ten bytes because writeVarint sign-extends it to 64 bits. For
     * example, 300 needs two bytes.
     */
    public static int computeVarintSize(int value) {
        return value < 0 ? 10 : computeVarint64Size(value);
    }

    private static int computeVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7fL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /**
     * The wire-type bits are left at zero here; they sit in the low three bits, which always fit
     * in the first byte, so they never change the size.
     */
    public static int computeTagSize(int field) {
        return computeVarintSize(field << 3);
    }

    public static int computeInt32Size(int field, int value) {
        return computeTagSize(field) + computeVarintSize(value);
    }

    public static int computeEnumSize(int field, int value) {
        return computeInt32Size(field, value);
    }

    /**
     * Tag, then the length prefix, then the body. For example, field 1 with a 5-byte body takes 1
     * + 1 + 5 = 7 bytes.
     */
    public static int computeMessageSize(int field, GeneratedMessageBase message) {
        int size = message.getSerializedSize();
        return computeTagSize(field) + computeVarintSize(size) + size;
    }

    /**
     * For example, field 2 with wire type 2 gives the tag byte 0x12.
     */
    public void writeTag(int field, int wireType) {
        writeVarint(field << 3 | wireType);
    }

    /** A negative int is written sign-extended to ten bytes, as protobuf's int32 is. */
    public void writeVarint(int value) {
        writeVarint64(value);
    }

    /**
     * Emits the low seven bits first, with the high bit set while more remain; 300 becomes 0xAC
     * 0x02. The unsigned shift lets a negative value end after ten bytes.
     */
    public void writeVarint64(long value) {
        while ((value & ~0x7fL) != 0) {
            write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        write((int) value);
    }

    public void writeInt32(int field, int value) {
        writeTag(field, 0);
        writeVarint(value);
    }

    public void writeEnum(int field, int value) {
        writeInt32(field, value);
    }

    /**
     * The length is written before the body, so getSerializedSize must equal the number of bytes
     * that writeTo then emits.
     */
    public void writeMessage(int field, GeneratedMessageBase message) {
        writeTag(field, 2);
        writeVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeRawBytes(ByteSequence bytes) {
        writeRaw(bytes.toByteArray());
    }

    /**
     * Package-private so that CodedReader.skipField can copy raw fixed-width bytes.
     */
    void writeRaw(byte[] bytes) {
        try {
            output.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(int b) {
        try {
            output.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Pushes the buffered bytes into the wrapped stream and flushes that stream too.
     */
    public void flush() throws IOException {
        output.flush();
    }
}
