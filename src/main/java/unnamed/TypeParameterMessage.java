/*
 * Protobuf-style message with three optional fields: a variance enum as field 1, a bound
 * TypeMessage as field 2 and an int id as field 3. Their presence is tracked in bitField0 bits 1,
 * 2 and 4. The stream constructor reads tags into those fields and keeps unrecognised data in
 * unknownFields. getSerializedSize and writeTo emit only the fields whose bits are set, followed
 * by the unknown bytes. Both the initialization and size results are memoized once computed.
 */
package unnamed;

import java.io.IOException;

public final class TypeParameterMessage extends GeneratedMessageBase {
    public int bitField0;
    public int id;
    public static final WireParserFactory PARSER = new WireParserFactory(23);
    public static final TypeParameterMessage DEFAULT_INSTANCE = new TypeParameterMessage();
    public final ByteSequence unknownFields;
    public TypeMessage bound;
    public Variance variance;
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    static {
        // The default instance holds INV, the default bound and 0 with no presence bits set, so it
        // serializes to no field bytes.
        DEFAULT_INSTANCE.variance = Variance.INV;
        DEFAULT_INSTANCE.bound = TypeMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.id = 0;
    }

    public TypeParameterMessage() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public TypeParameterMessage(CodedReader input, ExtensionRegistry registry) {
        try {
            // Defaults are set before reading, so fields absent from the input read as INV, the
            // default bound and 0.
            Variance invariant = this.variance = Variance.INV;
            this.bound = TypeMessage.DEFAULT_INSTANCE;
            this.id = 0;
            ByteSequenceOutput output = new ByteSequenceOutput();
            CodedWriter unknownWriter = CodedWriter.newInstance(output, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // never taken; keeps the checked catch clauses valid
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        int tag = input.readTag();
                        // Tag 0 means the input has ended.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            int value = input.readInt32();
                            // Wire values 0, 1, 2 and 3 map to IN, OUT, INV and STAR; for example,
                            // 3 gives STAR and any other value gives null.
                            Variance parsed = value != 0 ? value != 1 ? value != 2 ? value != 3 ? null : Variance.STAR : invariant : Variance.OUT : Variance.IN;
                            // An unrecognised enum number such as 7 is kept as its tag and value
                            // among the unknown bytes rather than dropped, and the presence bit
                            // stays unset.
                            if (parsed == null) {
                                unknownWriter.writeVarint(tag);
                                unknownWriter.writeVarint(value);
                            } else {
                                this.bitField0 |= 1;
                                this.variance = parsed;
                            }
                        } else if (tag == 18) {
                            TypeBuilder builder = null;
                            // If a bound was already read, the later occurrence is merged into it
                            // through a builder instead of replacing it.
                            if ((this.bitField0 & 2) == 2) {
                                TypeMessage current = this.bound;
                                current.getClass();
                                builder = TypeMessage.newBuilder(current);
                            }
                            TypeMessage parsedBound = (TypeMessage) input.readMessage(TypeMessage.PARSER, registry);
                            this.bound = parsedBound;
                            if (builder != null) {
                                builder.mergeFrom(parsedBound);
                                this.bound = builder.buildPartial();
                            }
                            this.bitField0 |= 2;
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            this.id = input.readInt32();
                        } else if (!input.skipField(tag, unknownWriter)) {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // Parse errors carry this partly built message, and I/O errors are wrapped
                        // into the same exception type with it attached.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable failure) {
                    // Even on failure, the unknown bytes buffered so far are flushed into
                    // unknownFields before the error is rethrown, so the attached message holds
                    // everything that was read.
                    try {
                        // never taken; keeps the checked catch clause valid
                        if (false) {
                            throw (IOException) null;
                        }
                        unknownWriter.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = output.toByteSequence();
                    }
                    throw failure;
                }
            }
            try {
                // never taken; keeps the checked catch clause valid
                if (false) {
                    throw (IOException) null;
                }
                // On normal completion the unknown bytes are flushed and published; a flush error
                // is ignored and the finally block still sets unknownFields.
                unknownWriter.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = output.toByteSequence();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions escape without being declared; its
            // RuntimeException return type exists only to satisfy the throw statement.
            throw sneakyThrow(undeclared);
        }
    }

    public TypeParameterMessage(DescriptorBuilder descriptorBuilder) {
        this.unknownFields = descriptorBuilder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        // Only a bound that is present needs checking; with bit 2 clear the message counts as
        // initialized. The result is cached either way.
        if ((this.bitField0 & 2) != 2 || this.bound.isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // The size sums each present field's tag-plus-value size and the raw unknown bytes. For
        // example, with only id = 5 set it is one tag byte plus one varint byte, which is 2.
        int total = (this.bitField0 & 1) == 1 ? CodedWriter.computeEnumSize(1, this.variance.value) : 0;
        if ((this.bitField0 & 2) == 2) {
            total += CodedWriter.computeMessageSize(2, this.bound);
        }
        if ((this.bitField0 & 4) == 4) {
            total += CodedWriter.computeInt32Size(3, this.id);
        }
        int size = this.unknownFields.size() + total;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return DescriptorBuilder.newBuilder();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        DescriptorBuilder descriptorBuilder = DescriptorBuilder.newBuilder();
        descriptorBuilder.mergeFrom(this);
        return descriptorBuilder;
    }

    @Override
    public final void writeTo(CodedWriter writer) {
        // The size is computed first, which fills the memoized sizes before any field is written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            writer.writeEnum(1, this.variance.value);
        }
        if ((this.bitField0 & 2) == 2) {
            writer.writeMessage(2, this.bound);
        }
        if ((this.bitField0 & 4) == 4) {
            writer.writeInt32(3, this.id);
        }
        // Unknown bytes go last, so serializing a parsed message again keeps the data the parser
        // did not recognise.
        writer.writeRawBytes(this.unknownFields);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
