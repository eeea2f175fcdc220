/*
 * Reads a protobuf-style message by skipping each field into a raw byte buffer. Size and output
 * both come from that buffer, so fields round-trip unchanged. Builders reparse the merged bytes
 * through a parser of the same kind.
 */
package unnamed;

import java.io.IOException;

/**
 * A message of the parser kinds whose fields no file of the app names: every field it reads is
 * kept as an unknown field and written back as read.
 */
public class OpaqueMessage extends GeneratedMessageBase {
    public final WireParserFactory parser;
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    public OpaqueMessage(WireParserFactory parser) {
        this.parser = parser;
    }

    /**
     * Reads tags until tag 0 (end of input) or until skipField returns false. Each skipped field
     * is copied into the unknown writer.
     */
    public OpaqueMessage(int kind, CodedReader reader) {
        this.parser = new WireParserFactory(kind);
        ByteSequenceOutput bytes = new ByteSequenceOutput();
        CodedWriter unknown = CodedWriter.newInstance(bytes, 1);
        try {
            try {
                int tag;
                do {
                    tag = reader.readTag();
                } while (tag != 0 && reader.skipField(tag, unknown));
            } catch (InvalidMessageException e) {
                // Attaches the partly read message to the error.
                e.unfinishedMessage = this;
                throw e;
            } finally {
                // The finally keeps whatever bytes were read, even when parsing fails.
                unknown.flush();
                unknownFields = bytes.toByteSequence();
            }
        } catch (IOException e) {
            // Rethrows the checked IOException without declaring it.
            throw OpaqueMessage.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public boolean isInitialized() {
        // No required fields are known.
        return true;
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.size();
    }

    @Override
    public void writeTo(CodedWriter writer) {
        writer.writeRawBytes(unknownFields);
    }

    @Override
    public AbstractBuilder newBuilderForType() {
        return new OpaqueBuilder(parser);
    }

    @Override
    public AbstractBuilder toBuilder() {
        // Copies this message's bytes into a fresh builder.
        return new OpaqueBuilder(parser).mergeFrom(this);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
