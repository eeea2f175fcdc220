/*
 * Protocol-buffer message with an int32 field 1 and a bytes field 2, parsed from a CodedReader and
 * written to a CodedWriter. bitField records which fields were present: bit 1 for the int, bit 2
 * for the bytes. isInitialized, getSerializedSize and writeTo all test those bits. Fields the
 * parser doesn't know are copied as raw bytes into unknownFields and written back unchanged after
 * the known ones. Validity and size are computed once and memoized.
 */
package unnamed;

import java.io.IOException;

public final class IntBytesMessage extends GeneratedMessageBase {
    public static final IntBytesMessage DEFAULT_INSTANCE = new IntBytesMessage();
    public static final WireParserFactory PARSER = new WireParserFactory(9);
    public final ByteSequence unknownFields;
    public int intValue;
    public ByteSequence bytesValue;
    /**
     * -1 means not yet checked, 0 means a field is missing, and 1 means both fields are present.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs.
     */
    public int memoizedSize;
    public int bitField;

    public IntBytesMessage(CodedReader reader) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        try {
            this.intValue = 0;
            // Defaults stand until a matching tag is read; an absent field keeps its default with
            // its bit clear.
            this.bytesValue = ByteSequence.EMPTY;
            ByteSequenceOutput sink = new ByteSequenceOutput();
            // Unknown fields are re-encoded into sink through this writer as they are skipped.
            CodedWriter writer = CodedWriter.newInstance(sink, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = reader.readTag();
                        // Tag 0 means end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField |= 1;
                            this.intValue = reader.readInt32();
                        } else if (tag == 18) {
                            this.bitField |= 2;
                            this.bytesValue = reader.readBytes();
                        } else if (!reader.skipField(tag, writer)) {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // The partly filled message travels with the exception, so a caller can
                        // inspect what was parsed.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O failures are rewrapped the same way.
                        InvalidMessageException parseException = new InvalidMessageException(e2.getMessage());
                        parseException.unfinishedMessage = this;
                        throw parseException;
                    }
                } catch (Throwable th) {
                    try {
                        writer.flush();
                    } catch (IOException unused) {
                    } finally {
                        // Unknown bytes gathered so far are kept even when parsing fails.
                        this.unknownFields = sink.toByteSequence();
                    }
                    throw th;
                }
            }
            try {
                writer.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = sink.toByteSequence();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Both fields are required: a missing int gives false before the bytes bit is checked.
        if ((this.bitField & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if ((this.bitField & 2) == 2) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + CodedWriter.computeInt32Size(1, this.intValue);
        }
        if ((this.bitField & 2) == 2) {
            ByteSequence bytes = this.bytesValue;
            // Example: 3 bytes cost 3, plus 1 for the length varint, plus 1 tag byte, for 5.
            size += bytes.size() + CodedWriter.computeVarintSize(bytes.size()) + CodedWriter.computeTagSize(2);
        }
        // Unknown bytes are counted raw, since they are written back verbatim.
        this.memoizedSize = this.unknownFields.size() + size;
        return this.memoizedSize;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        // A fresh builder starts with empty bytes.
        IntBytesBuilder builder = new IntBytesBuilder(1);
        builder.bytesValue = ByteSequence.EMPTY;
        return builder;
    }

    @Override
    public final AbstractBuilder toBuilder() {
        IntBytesBuilder builder = new IntBytesBuilder(1);
        builder.bytesValue = ByteSequence.EMPTY;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedWriter writer) {
        // Called for its side effect of filling memoizedSize before writing.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            writer.writeInt32(1, this.intValue);
        }
        if ((this.bitField & 2) == 2) {
            writer.writeTag(2, 2);
            writer.writeVarint(this.bytesValue.size());
            writer.writeRawBytes(this.bytesValue);
        }
        // Unknown fields go last, after the known ones in field order.
        writer.writeRawBytes(this.unknownFields);
    }

    static {
        // The shared default instance gets the same zero defaults the parser starts from.
        DEFAULT_INSTANCE.intValue = 0;
        DEFAULT_INSTANCE.bytesValue = ByteSequence.EMPTY;
    }

    public IntBytesMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    public IntBytesMessage(IntBytesBuilder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows parse failures without declaring them on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
