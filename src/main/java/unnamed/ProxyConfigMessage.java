/*
 * A message with six single fields, one repeated field, extensions and kept unknown bytes, read
 * and written in the protocol buffer wire format. bitField0 records which optional fields are
 * present: the parsing constructor sets it, and isInitialized, getSerializedSize and writeTo read
 * it to decide what to check, count and write. The results of isInitialized and getSerializedSize
 * are cached in memo fields, where -1 means not yet computed, so field values must not change
 * after either method is called. Builders come from Builder.create and copy an instance through
 * mergeFrom.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProxyConfigMessage extends ExtensionHolder {
    public static final WireParserFactory PARSER = new WireParserFactory(27);
    /**
     * This is the shared empty instance, whose field values are set by the static block at the end
     * of the class.
     */
    public static final ProxyConfigMessage DEFAULT_INSTANCE = new ProxyConfigMessage();
    /**
     * Holds the repeated entries of field 7. The list has no presence bit, so an empty list means
     * no entries were present.
     */
    public List field7;
    public TriState triState;
    /**
     * Caches the byte count from getSerializedSize, and holds -1 until the first computation.
     */
    public int memoizedSize;
    public int field5;
    /**
     * Caches the result of isInitialized: -1 means unknown, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    public int field2;
    public TypeMessage field3;
    public TypeMessage field4;
    public int field6;
    public int field1;
    /**
     * Presence bits: 1 is field1, 2 is field2, 4 is field3, 8 is field5, 16 is field4, 32 is
     * field6 and 64 is triState. Note that field4 and field5 have swapped places compared with
     * field-number order.
     */
    public int bitField0;
    /**
     * Holds the bytes of fields this class does not recognise, which are written back unchanged
     * after everything else.
     */
    public final ByteSequence unknownFields;

    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        // field2 is required: without bit 2 the message is never initialized, whatever else it
        // holds.
        if ((this.bitField0 & 2) != 2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Nested messages are checked only when their bit is set, while every entry in field7 is
        // always checked; the first failure caches false.
        if ((this.bitField0 & 4) == 4 && !this.field3.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 16) == 16 && !this.field4.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int index = 0; index < this.field7.size(); ++index) {
            if (!((RepeatedEntry) this.field7.get(index)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        if ((this.bitField0 & 64) == 64 && !this.triState.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Fields are counted in field-number order, matching the write order in writeTo; plain
            // assignment here gives the same result as adding, because size is still zero.
            size = CodedWriter.computeInt32Size(1, this.field1);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedWriter.computeInt32Size(2, this.field2);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedWriter.computeMessageSize(3, this.field3);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedWriter.computeMessageSize(4, this.field4);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedWriter.computeInt32Size(5, this.field5);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedWriter.computeInt32Size(6, this.field6);
        }
        for (int idx = 0; idx < this.field7.size(); ++idx) {
            size += CodedWriter.computeMessageSize(7, (GeneratedMessageBase) this.field7.get(idx));
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedWriter.computeMessageSize(8, this.triState);
        }
        int total = extensionsSerializedSize() + size;
        // Extension and unknown bytes are added last, and the total is cached, so later calls
        // return at once until memoizedSize is reset.
        return this.memoizedSize = unknownFields.size() + total;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return Builder.create();
    }

    @Override
    public final AbstractBuilder toBuilderForType() {
        // Follows the same steps as toBuilder: a new builder with this message merged into it.
        Builder builder = Builder.create();
        builder.mergeFrom(this);
        return builder;
    }

    public ProxyConfigMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    @Override
    public final GeneratedMessageBase getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(CodedWriter out) {
        // Called first so the cached size is filled in before any field is written.
        this.getSerializedSize();
        ExtensionWriter serializer = new ExtensionWriter(this);
        if ((this.bitField0 & 1) == 1) {
            out.writeInt32(1, this.field1);
        }
        if ((this.bitField0 & 2) == 2) {
            out.writeInt32(2, this.field2);
        }
        if ((this.bitField0 & 4) == 4) {
            out.writeMessage(3, this.field3);
        }
        if ((this.bitField0 & 16) == 16) {
            out.writeMessage(4, this.field4);
        }
        if ((this.bitField0 & 8) == 8) {
            out.writeInt32(5, this.field5);
        }
        if ((this.bitField0 & 32) == 32) {
            out.writeInt32(6, this.field6);
        }
        for (int idx = 0; idx < this.field7.size(); ++idx) {
            out.writeMessage(7, (GeneratedMessageBase) this.field7.get(idx));
        }
        if ((this.bitField0 & 64) == 64) {
            out.writeMessage(8, this.triState);
        }
        // Extensions are written after the known fields and before the unknown bytes, with 200
        // passed to the serializer.
        serializer.writeUntil(200, out);
        out.writeRawBytes(this.unknownFields);
    }

    public final Builder toBuilder() {
        Builder builder = Builder.create();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Takes the unknown bytes from the builder; the rest of the builder's state goes to the
     * superclass constructor.
     */
    public ProxyConfigMessage(Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Parses a message from in, passing rt to every nested readMessage and to parseUnknownField,
     * and leaves any field missing from the input at its default.
     */
    public ProxyConfigMessage(CodedReader in, ExtensionRegistry rt) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        try {
            boolean done = false;
            // Defaults are set first, so a field absent from the input reads as zero or as the
            // nested default instance rather than null.
            this.field1 = 0;
            this.field2 = 0;
            this.field3 = TypeMessage.DEFAULT_INSTANCE;
            this.field5 = 0;
            this.field4 = TypeMessage.DEFAULT_INSTANCE;
            this.field6 = 0;
            this.field7 = Collections.emptyList();
            this.triState = TriState.DEFAULT_INSTANCE;
            ByteSequenceOutput unknown = new ByteSequenceOutput();
            CodedWriter extensionCodedOutputStream = CodedWriter.newInstance(unknown, 1);
            // A local flag, separate from bitField0, that is set once field7 has its own
            // ArrayList; its 0x40 bit is unrelated to the 64 bit that marks triState in bitField0.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    try {
                        // Each tag is the field number times 8 plus the wire type: 26 = 3×8+2 is
                        // field 3, length-delimited, and 8 = 1×8+0 is field 1, a varint. A tag of
                        // 0 means the input has ended.
                        int tag = in.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                this.bitField0 |= 1;
                                this.field1 = in.readInt32();
                                break;
                            }
                            case 16: {
                                this.bitField0 |= 2;
                                this.field2 = in.readInt32();
                                break;
                            }
                            case 26: {
                                // A repeated occurrence of field 3 is merged into the earlier
                                // value through a builder instead of replacing it; fields 4 and 8
                                // are handled the same way.
                                TypeBuilder builder2 = null;
                                if ((this.bitField0 & 4) == 4) {
                                    builder2 = TypeMessage.newBuilder(this.field3);
                                }
                                this.field3 = (TypeMessage) in.readMessage(TypeMessage.PARSER, rt);
                                if (builder2 != null) {
                                    builder2.mergeFrom(this.field3);
                                    this.field3 = builder2.buildPartial();
                                }
                                this.bitField0 |= 4;
                                break;
                            }
                            case 34: {
                                TypeBuilder builder2 = null;
                                if ((this.bitField0 & 0x10) == 16) {
                                    builder2 = TypeMessage.newBuilder(this.field4);
                                }
                                this.field4 = (TypeMessage) in.readMessage(TypeMessage.PARSER, rt);
                                if (builder2 != null) {
                                    builder2.mergeFrom(this.field4);
                                    this.field4 = builder2.buildPartial();
                                }
                                this.bitField0 |= 16;
                                break;
                            }
                            case 40: {
                                this.bitField0 |= 8;
                                this.field5 = in.readInt32();
                                break;
                            }
                            case 48: {
                                this.bitField0 |= 0x20;
                                this.field6 = in.readInt32();
                                break;
                            }
                            case 58: {
                                if ((mutable_bitField0_ & 0x40) != 64) {
                                    // The list is created at the first entry only, so later
                                    // entries are appended to it rather than to the shared empty
                                    // list.
                                    this.field7 = new ArrayList<>();
                                    mutable_bitField0_ |= 0x40;
                                }
                                this.field7.add(in.readMessage(RepeatedEntry.PARSER, rt));
                                break;
                            }
                            case 66: {
                                TriStateBuilder builder3 = null;
                                if ((this.bitField0 & 0x40) == 64) {
                                    builder3 = TriState.newBuilder(this.triState);
                                }
                                this.triState = (TriState) in.readMessage(TriState.PARSER, rt);
                                if (builder3 != null) {
                                    builder3.mergeFrom(this.triState);
                                    this.triState = builder3.buildPartial();
                                }
                                this.bitField0 |= 64;
                                break;
                            }
                            default: {
                                // Any other tag goes to parseUnknownField along with the
                                // unknown-field writer and rt; when that returns false, the loop
                                // stops.
                                if (this.parseUnknownField(in, extensionCodedOutputStream, rt, tag)) break;
                                done = true;
                                break;
                            }
                        }
                    }
                    catch (InvalidMessageException e) {
                        // The partly parsed message is attached to the error before it is
                        // rethrown; a plain IOException is first wrapped in the same exception
                        // type, keeping its message.
                        e.unfinishedMessage = this;
                        throw e;
                    }
                    catch (IOException e) {
                        InvalidMessageException wrapped;
                        wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
            } finally {
                // runs after a normal end of input as well as after a parse failure
                if ((mutable_bitField0_ & 0x40) == 64) {
                    // The list is made unmodifiable only when it was created here; otherwise
                    // field7 is still the shared empty list.
                    this.field7 = Collections.unmodifiableList(this.field7);
                }
                try {
                    extensionCodedOutputStream.flush();
                }
                catch (IOException ignored) {
                    // ignored; the collected unknown fields are kept either way
                } finally {
                    // This is in an inner finally so that unknownFields is assigned even when
                    // flush throws.
                    this.unknownFields = unknown.toByteSequence();
                }
                this.makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parse exceptions without declaring them on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }

    static {
        // Sets the default instance's fields to their empty values; its memo fields are already -1
        // from the no-arg constructor.
        ProxyConfigMessage.DEFAULT_INSTANCE.field1 = 0;
        ProxyConfigMessage.DEFAULT_INSTANCE.field2 = 0;
        ProxyConfigMessage.DEFAULT_INSTANCE.field3 = TypeMessage.DEFAULT_INSTANCE;
        ProxyConfigMessage.DEFAULT_INSTANCE.field5 = 0;
        ProxyConfigMessage.DEFAULT_INSTANCE.field4 = TypeMessage.DEFAULT_INSTANCE;
        ProxyConfigMessage.DEFAULT_INSTANCE.field6 = 0;
        ProxyConfigMessage.DEFAULT_INSTANCE.field7 = Collections.emptyList();
        ProxyConfigMessage.DEFAULT_INSTANCE.triState = TriState.DEFAULT_INSTANCE;
    }
}
