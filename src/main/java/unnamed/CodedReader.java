/*
 * A single byte counter, position, together with an absolute end, limit, bounds every read.
 * readMessage narrows limit to the nested message's length, lets the parser read until readTag
 * reports 0, then checks that exactly that length was consumed before restoring the outer limit.
 * skipField copies an unknown field, including whole groups, into a CodedWriter, recursing for
 * groups. lastTag links readTag to checkLastTag.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Kept over kotlin-reflect's protobuf runtime (see GeneratedMessageBase). Reads the protobuf wire
 * format from a stream: tags, varints, length-delimited fields and nested messages (each read
 * inside a limit of its own length).
 */
public final class CodedReader {
    private final InputStream input;
    /**
     * Counts every byte consumed from the stream, compared against limit.
     */
    private int position;
    /**
     * Absolute position where the current nested message ends; MAX_VALUE means no enclosing
     * message.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * The tag readTag last returned, or 0 after it reached an end. checkLastTag compares against
     * this value.
     */
    private int lastTag;

    public CodedReader(InputStream input) {
        this.input = input;
    }

    /** Returns 0 at the end of the input or of the current limit. */
    public int readTag() throws IOException {
        // Reaching the limit marks the normal end of a nested message, so it reads as tag 0 rather
        // than as truncation.
        if (position >= limit) {
            lastTag = 0;
            return 0;
        }
        int first = input.read();
        if (first == -1) {
            lastTag = 0;
            return 0;
        }
        position++;
        // The first byte has already been consumed, so varint decoding resumes from it.
        lastTag = readVarint32(first);
        // The field number is the tag without its three wire-type bits. For example, tag 5 has
        // field number 0 and is rejected.
        if ((lastTag >>> 3) == 0) {
            throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public void checkLastTag(int value) throws InvalidMessageException {
        if (lastTag != value) {
            throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public int readInt32() throws IOException {
        return readVarint32(readByte());
    }

    public ByteSequence readBytes() throws IOException {
        return new ByteSequence(readRaw(readLength()));
    }

    /**
     * Example: at position 10 with length 4, limit becomes 14. If the outer limit were 12, the
     * nested message would overrun its parent and be rejected as truncated.
     */
    public Object readMessage(WireParserFactory parser, ExtensionRegistry registry) throws IOException {
        int length = readLength();
        int outer = limit;
        limit = position + length;
        if (limit > outer) {
            throw InvalidMessageException.truncated();
        }
        Object message = parser.createParser(this, registry);
        // The parser must have stopped because readTag hit the limit and returned 0, not because
        // of an end-group tag.
        checkLastTag(0);
        // Stopping early at end of stream leaves position short of limit, which also counts as
        // truncation.
        if (position != limit) {
            throw InvalidMessageException.truncated();
        }
        limit = outer;
        return message;
    }

    /**
     * Copies the field of this tag to out; false for an end-group tag, which ends the message.
     */
    public boolean skipField(int tag, CodedWriter out) throws IOException {
        // The low three bits of the tag give the wire type. For example, tag 0x12 is field 2 with
        // wire type 2, which is length-delimited.
        switch (tag & 7) {
            case 0:
                long value = readVarint64();
                out.writeVarint(tag);
                out.writeVarint64(value);
                return true;
            case 1:
                out.writeVarint(tag);
                out.writeRaw(readRaw(8));
                return true;
            // The field is rewritten with the same tag and length, followed by its bytes.
            case 2:
                ByteSequence bytes = readBytes();
                out.writeVarint(tag);
                out.writeVarint(bytes.size());
                out.writeRawBytes(bytes);
                return true;
            // Group: nested fields are copied until readTag returns 0 or a nested end-group tag
            // makes skipField return false. The expected end tag keeps the field bits with wire
            // type 4; for example, start tag 0x0B gives end tag 0x0C.
            case 3:
                out.writeVarint(tag);
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner, out));
                int endTag = (tag & ~7) | 4;
                checkLastTag(endTag);
                out.writeVarint(endTag);
                return true;
            // End-group returns false without writing anything; the enclosing group case writes
            // the end tag itself.
            case 4:
                return false;
            case 5:
                out.writeVarint(tag);
                out.writeRaw(readRaw(4));
                return true;
            default:
                throw new InvalidMessageException("Protocol message tag had invalid wire type.");
        }
    }

    /**
     * A negative value shows up when a length's varint decodes to a negative int, for example the
     * ten-byte encoding of -1.
     */
    private int readLength() throws IOException {
        int length = readInt32();
        if (length < 0) {
            throw new InvalidMessageException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        return length;
    }

    /**
     * Every byte after a tag's first one passes through here, so running into the limit or the end
     * of the stream partway through a field is reported as truncation.
     */
    private int readByte() throws IOException {
        if (position >= limit) {
            throw InvalidMessageException.truncated();
        }
        int b = input.read();
        if (b == -1) {
            throw InvalidMessageException.truncated();
        }
        position++;
        return b;
    }

    private byte[] readRaw(int size) throws IOException {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) readByte();
        }
        return bytes;
    }

    private int readVarint32(int first) throws IOException {
        return (int) readVarintFrom(first);
    }

    private long readVarint64() throws IOException {
        return readVarintFrom(readByte());
    }

    /**
     * Each byte gives its low seven bits, lowest group first, and a set high bit means another
     * byte follows. For example, 0xAC 0x02 gives 44 | 2<<7 = 300. The shift check allows at most
     * ten bytes.
     */
    private long readVarintFrom(int b) throws IOException {
        long result = b & 0x7f;
        for (int shift = 7; (b & 0x80) != 0; shift += 7) {
            if (shift >= 64) {
                throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
            }
            b = readByte();
            result |= (long) (b & 0x7f) << shift;
        }
        return result;
    }
}
