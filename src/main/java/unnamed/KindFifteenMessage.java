package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The message of parser kind 15 that MessageBuilder builds. No file shows the field numbers of its
 * fields, so its wire form is what it read, kept as unknown fields; its fields live in memory,
 * set through MessageBuilder.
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
        parameters = annotations = requirements = extras = Collections.EMPTY_LIST;
        firstType = secondType = TypeMessage.DEFAULT_INSTANCE;
    }

    public KindFifteenMessage(CodedReader input, ExtensionRegistry registry) {
        this(MessageBuilder.create());
        ByteSequenceOutput bytes = new ByteSequenceOutput();
        CodedWriter unknown = CodedWriter.newInstance(bytes, 1);
        try {
            try {
                int tag;
                do {
                    tag = input.readTag();
                } while (tag != 0 && parseUnknownField(input, unknown, registry, tag));
            } catch (InvalidMessageException e) {
                e.unfinishedMessage = this;
                throw e;
            } finally {
                unknown.flush();
                unknownFields = bytes.toByteSequence();
                makeExtensionsImmutable();
            }
        } catch (IOException e) {
            throw OpaqueMessage.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public boolean isInitialized() {
        return firstType.isInitialized() && secondType.isInitialized() && extensionsAreInitialized();
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.size() + extensionsSerializedSize();
    }

    @Override
    public void writeTo(CodedWriter writer) {
        new ExtensionWriter(this).writeUntil(Integer.MAX_VALUE, writer);
        writer.writeRawBytes(unknownFields);
    }

    @Override
    public AbstractBuilder newBuilderForType() {
        return MessageBuilder.create();
    }

    @Override
    public AbstractBuilder toBuilder() {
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
