package unnamed;

import java.io.ByteArrayInputStream;

/**
 * Builder of an OpaqueMessage: merging appends the other message's fields, as protobuf merges
 * unknown fields, and building parses them back through the kind's parser.
 */
public class OpaqueBuilder extends AbstractBuilder {
    public final WireParserFactory parser;

    public OpaqueBuilder(WireParserFactory parser) {
        this.parser = parser;
    }

    @Override
    public GeneratedMessageBase build() {
        return buildPartial();
    }

    public OpaqueMessage buildPartial() {
        return (OpaqueMessage) parser.createParser(new CodedReader(new ByteArrayInputStream(unknownFields.toByteArray())), null);
    }

    @Override
    public AbstractBuilder mergeFrom(CodedReader input, ExtensionRegistry registry) throws InvalidMessageException {
        return mergeFrom((GeneratedMessageBase) parser.createParser(input, registry));
    }

    @Override
    public AbstractBuilder mergeFrom(GeneratedMessageBase message) {
        unknownFields = unknownFields.concat(((OpaqueMessage) message).unknownFields);
        return this;
    }
}
