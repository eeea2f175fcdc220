/*
 * Protocol-buffer message with two int32 fields (1 and 2) and a VisibilityKind enum field 3,
 * parsed from a CodedReader and written to a CodedWriter. bitField bits 1, 2 and 4 record which
 * fields were read, and only those fields are sized and written. Enum numbers the parser doesn't
 * recognise are kept as unknown bytes rather than dropped, so they are written back unchanged.
 * Only field 2 is required for isInitialized.
 */
package unnamed;

import java.io.IOException;

public final class VisibilityMessage extends GeneratedMessageBase {
    public static final VisibilityMessage DEFAULT_INSTANCE = new VisibilityMessage();
    public static final WireParserFactory PARSER = new WireParserFactory(20);
    public final ByteSequence unknownFields;
    /**
     * Defaults to -1 when absent, not 0.
     */
    public int optionalValue;
    public int requiredValue;
    /**
     * Defaults to PACKAGE when absent.
     */
    public VisibilityKind kind;
    /**
     * -1 means not yet checked, 0 means field 2 is missing, and 1 means valid.
     */
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public int bitField;

    public VisibilityMessage(CodedReader reader) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        try {
            this.optionalValue = -1;
            this.requiredValue = 0;
            this.kind = VisibilityKind.PACKAGE;
            ByteSequenceOutput sink = new ByteSequenceOutput();
            CodedWriter writer = CodedWriter.newInstance(sink, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = reader.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField |= 1;
                            this.optionalValue = reader.readInt32();
                        } else if (tag == 16) {
                            this.bitField |= 2;
                            this.requiredValue = reader.readInt32();
                        } else if (tag == 24) {
                            int k = reader.readInt32();
                            // 0 gives CLASS, 1 gives PACKAGE, 2 gives LOCAL, and any other number
                            // gives null.
                            VisibilityKind parsedKind = k != 0 ? k != 1 ? k != 2 ? null : VisibilityKind.LOCAL : VisibilityKind.PACKAGE : VisibilityKind.CLASS;
                            if (parsedKind == null) {
                                // Example: for k = 5, the tag 24 and the value 5 are appended to
                                // the unknown fields, bit 4 stays clear, and kind keeps PACKAGE.
                                writer.writeVarint(tag);
                                writer.writeVarint(k);
                            } else {
                                this.bitField |= 4;
                                this.kind = parsedKind;
                            }
                        } else if (!reader.skipField(tag, writer)) {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // The partly parsed message travels with the exception.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidMessageException parseException = new InvalidMessageException(e2.getMessage());
                        parseException.unfinishedMessage = this;
                        throw parseException;
                    }
                } catch (Throwable th) {
                    try {
                        writer.flush();
                    } catch (IOException unused) {
                    } finally {
                        // Unknown bytes gathered so far, including unrecognised enum values, are
                        // kept even when parsing fails.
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
        // Fields 1 and 3 are optional; only field 2 decides validity.
        if ((this.bitField & 2) != 2) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + CodedWriter.computeInt32Size(1, this.optionalValue);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedWriter.computeInt32Size(2, this.requiredValue);
        }
        if ((this.bitField & 4) == 4) {
            // Sized from the enum's number, matching what writeTo emits.
            size += CodedWriter.computeEnumSize(3, this.kind.number);
        }
        // Example: with only field 2 set to 1, the size is 2 bytes (tag and value) plus any
        // unknown bytes.
        this.memoizedSize = this.unknownFields.size() + size;
        return this.memoizedSize;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return VisibilityBuilder.create();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        VisibilityBuilder builder = VisibilityBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedWriter writer) {
        // Fills memoizedSize before writing.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            writer.writeInt32(1, this.optionalValue);
        }
        if ((this.bitField & 2) == 2) {
            writer.writeInt32(2, this.requiredValue);
        }
        if ((this.bitField & 4) == 4) {
            writer.writeEnum(3, this.kind.number);
        }
        // Unknown bytes follow the known fields.
        writer.writeRawBytes(this.unknownFields);
    }

    static {
        // The default instance uses the same defaults as the parser.
        DEFAULT_INSTANCE.optionalValue = -1;
        DEFAULT_INSTANCE.requiredValue = 0;
        DEFAULT_INSTANCE.kind = VisibilityKind.PACKAGE;
    }

    public VisibilityMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    public VisibilityMessage(VisibilityBuilder builder) {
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
