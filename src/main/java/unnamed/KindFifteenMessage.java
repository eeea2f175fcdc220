/*
 * Parses, holds, sizes and writes one protobuf-style message with scalar, repeated and
 * nested-message fields plus extensions. The reading constructor starts from an empty builder's
 * values and loops over tags until tag 0 or until parseUnknownField returns false. It then freezes
 * the repeated lists and the unknown-field bytes in a finally block, so even a failed parse leaves
 * a consistent object attached to the exception. bitField0 records which singular fields were
 * present; getSerializedSize and writeTo check it, so fields never read are neither counted nor
 * written.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message of parser kind 15 that MessageBuilder builds, laid out as Kotlin metadata's type
 * alias: flags 1, index 2, parameters 3, firstType 4 and firstTypeId 5, secondType 6 and
 * secondTypeId 7, annotations 8, requirements 31 and extras 32; index is required. Presence bits:
 * 1 flags, 2 index, 4 firstType, 8 firstTypeId, 16 secondType, 32 secondTypeId.
 */
public final class KindFifteenMessage extends ExtensionHolder {
    public static final WireParserFactory PARSER = new WireParserFactory(15);
    public static final KindFifteenMessage DEFAULT_INSTANCE = new KindFifteenMessage(MessageBuilder.create());
    public int bitField0;
    public int flags;
    public int index;
    public List parameters;
    public TypeMessage firstType;
    public int firstTypeId;
    public TypeMessage secondType;
    public int secondTypeId;
    public List annotations;
    public List requirements;
    public List extras;
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    public KindFifteenMessage(MessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
        flags = builder.flags;
        // Lists start as the shared empty list, and added swaps in a fresh list on the first
        // value, so nothing is ever added to the shared one.
        parameters = annotations = requirements = extras = Collections.EMPTY_LIST;
        // Message fields start at TypeMessage's default instance, never null.
        firstType = secondType = TypeMessage.DEFAULT_INSTANCE;
    }

    public KindFifteenMessage(CodedReader input, ExtensionRegistry registry) {
        this(MessageBuilder.create());
        ByteSequenceOutput bytes = new ByteSequenceOutput();
        // Tags this message doesn't know go to this side buffer, whose bytes become unknownFields.
        CodedWriter unknown = CodedWriter.newInstance(bytes, 1);
        try {
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is the field number times 8 plus the wire type: 16 is field 2 as a
                    // varint, 34 is field 4 length-delimited, 248 is field 31 as a varint and 258
                    // is field 32 length-delimited.
                    switch (tag) {
                        // Tag 0 means the input has ended.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0 |= 1;
                            flags = input.readInt32();
                            break;
                        case 16:
                            bitField0 |= 2;
                            index = input.readInt32();
                            break;
                        case 26:
                            parameters = added(parameters, input.readMessage(TypeParameterMessage.PARSER, registry));
                            break;
                        case 34:
                            firstType = merged(4, firstType, (TypeMessage) input.readMessage(TypeMessage.PARSER, registry));
                            break;
                        case 40:
                            bitField0 |= 8;
                            firstTypeId = input.readInt32();
                            break;
                        case 50:
                            secondType = merged(16, secondType, (TypeMessage) input.readMessage(TypeMessage.PARSER, registry));
                            break;
                        case 56:
                            bitField0 |= 32;
                            secondTypeId = input.readInt32();
                            break;
                        case 66:
                            annotations = added(annotations, input.readMessage(RepeatedEntry.PARSER, registry));
                            break;
                        case 248:
                            // Each tag-248 varint appends one boxed Integer, which the Integer
                            // casts in getSerializedSize and writeTo read back.
                            requirements = added(requirements, input.readInt32());
                            break;
                        case 258:
                            extras = added(extras, input.readMessage(IntBytesMessage.PARSER, registry));
                            break;
                        default:
                            // parseUnknownField gets the unknown buffer; when it returns false,
                            // the loop ends.
                            done = !parseUnknownField(input, unknown, registry, tag);
                    }
                }
            } catch (InvalidMessageException e) {
                // The partly filled message goes with the exception, so a caller can recover the
                // fields read before the fault.
                e.unfinishedMessage = this;
                throw e;
            } finally {
                // Runs on success and failure alike, so the exposed lists are read-only and
                // unknownFields holds what was buffered.
                parameters = Collections.unmodifiableList(parameters);
                annotations = Collections.unmodifiableList(annotations);
                requirements = Collections.unmodifiableList(requirements);
                extras = Collections.unmodifiableList(extras);
                unknown.flush();
                unknownFields = bytes.toByteSequence();
                makeExtensionsImmutable();
            }
        } catch (IOException e) {
            // The inner catch's rethrow lands here too, since InvalidMessageException is an
            // IOException.
            throw OpaqueMessage.<RuntimeException>sneakyThrow(e);
        }
    }

    /** The shared empty list is swapped for a list of this message's own on the first value. */
    private static List added(List list, Object value) {
        // On the first parameter, the shared empty list gives way to a new ArrayList holding it; a
        // second parameter is appended to that same list.
        List result = list.isEmpty() ? new ArrayList() : list;
        result.add(value);
        return result;
    }

    /** A message field met again merges into the one read before. */
    private TypeMessage merged(int bit, TypeMessage current, TypeMessage read) {
        // On a second field 4, bit 4 is already set, so the new TypeMessage merges over the
        // earlier one instead of replacing it; on a first occurrence the read value is taken as it
        // is.
        if ((bitField0 & bit) == bit) {
            TypeBuilder builder = TypeMessage.newBuilder(current);
            builder.mergeFrom(read);
            read = builder.buildPartial();
        }
        // Sets the presence bit that getSerializedSize and writeTo check for this field.
        bitField0 |= bit;
        return read;
    }

    @Override
    public boolean isInitialized() {
        // Each nested message in parameters, annotations and extras must be initialized;
        // requirements hold plain ints and are not checked.
        List messages = new ArrayList(parameters);
        messages.addAll(annotations);
        messages.addAll(extras);
        for (Object message : messages) {
            if (!((GeneratedMessageBase) message).isInitialized()) {
                return false;
            }
        }
        // Bit 2, for index, is the one required scalar; the nested types are checked even when
        // absent, in which case they are the default instance.
        return (bitField0 & 2) == 2 && firstType.isInitialized() && secondType.isInitialized() && extensionsAreInitialized();
    }

    @Override
    public int getSerializedSize() {
        // Unknown bytes and extensions are counted first; each present field then adds its tag and
        // value size.
        int size = unknownFields.size() + extensionsSerializedSize();
        if ((bitField0 & 1) == 1) {
            size += CodedWriter.computeInt32Size(1, flags);
        }
        if ((bitField0 & 2) == 2) {
            size += CodedWriter.computeInt32Size(2, index);
        }
        for (Object parameter : parameters) {
            size += CodedWriter.computeMessageSize(3, (GeneratedMessageBase) parameter);
        }
        if ((bitField0 & 4) == 4) {
            size += CodedWriter.computeMessageSize(4, firstType);
        }
        if ((bitField0 & 8) == 8) {
            size += CodedWriter.computeInt32Size(5, firstTypeId);
        }
        if ((bitField0 & 16) == 16) {
            size += CodedWriter.computeMessageSize(6, secondType);
        }
        if ((bitField0 & 32) == 32) {
            size += CodedWriter.computeInt32Size(7, secondTypeId);
        }
        for (Object annotation : annotations) {
            size += CodedWriter.computeMessageSize(8, (GeneratedMessageBase) annotation);
        }
        for (Object requirement : requirements) {
            size += CodedWriter.computeInt32Size(31, (Integer) requirement);
        }
        for (Object extra : extras) {
            size += CodedWriter.computeMessageSize(32, (GeneratedMessageBase) extra);
        }
        return size;
    }

    @Override
    public void writeTo(CodedWriter writer) {
        if ((bitField0 & 1) == 1) {
            writer.writeInt32(1, flags);
        }
        if ((bitField0 & 2) == 2) {
            writer.writeInt32(2, index);
        }
        for (Object parameter : parameters) {
            writer.writeMessage(3, (GeneratedMessageBase) parameter);
        }
        if ((bitField0 & 4) == 4) {
            writer.writeMessage(4, firstType);
        }
        if ((bitField0 & 8) == 8) {
            writer.writeInt32(5, firstTypeId);
        }
        if ((bitField0 & 16) == 16) {
            writer.writeMessage(6, secondType);
        }
        if ((bitField0 & 32) == 32) {
            writer.writeInt32(7, secondTypeId);
        }
        for (Object annotation : annotations) {
            writer.writeMessage(8, (GeneratedMessageBase) annotation);
        }
        for (Object requirement : requirements) {
            writer.writeInt32(31, (Integer) requirement);
        }
        for (Object extra : extras) {
            writer.writeMessage(32, (GeneratedMessageBase) extra);
        }
        // Writes the extensions up to field number 200, after field 32 and before the unknown
        // bytes.
        new ExtensionWriter(this).writeUntil(200, writer);
        writer.writeRawBytes(unknownFields);
    }

    @Override
    public AbstractBuilder newBuilderForType() {
        return MessageBuilder.create();
    }

    @Override
    public AbstractBuilder toBuilder() {
        // toBuilderForType also goes through this path.
        return MessageBuilder.create().mergeFrom(this);
    }

    @Override
    public AbstractBuilder toBuilderForType() {
        return toBuilder();
    }

    @Override
    public GeneratedMessageBase getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
