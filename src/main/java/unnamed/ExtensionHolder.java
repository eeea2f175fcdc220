package unnamed;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;

/**
 * Kept over kotlin-reflect's protobuf runtime, whose ExtendableMessage keeps its extension set and
 * ExtensionWriter's constructor private. A message that may carry extension fields: a field whose
 * number the parse's ExtensionRegistry names is kept in the extension set, under its number, as
 * the bytes it was read as; any other field is kept as an unknown field.
 */
public abstract class ExtensionHolder extends GeneratedMessageBase {
    public FieldValueSet extensions = FieldValueSet.EMPTY;

    protected ExtensionHolder() {
    }

    /** Takes the builder's set; the builder copies it again before its next change. */
    protected ExtensionHolder(MergeableFieldSet builder) {
        this.extensions = builder.extensions;
        builder.ownsCopy = false;
    }

    public abstract AbstractBuilder toBuilderForType();

    public abstract GeneratedMessageBase getDefaultInstanceForType();

    public final boolean parseUnknownField(CodedReader input, CodedWriter unknown, ExtensionRegistry registry, int tag) throws IOException {
        Integer number = tag >>> 3;
        if (registry == null || !registry.fieldNumbers.contains(number)) {
            return input.skipField(tag, unknown);
        }
        ByteSequenceOutput bytes = new ByteSequenceOutput();
        CodedWriter field = CodedWriter.newInstance(bytes, 1);
        boolean more = input.skipField(tag, field);
        field.flush();
        ByteSequence value = bytes.toByteSequence();
        if (extensions == FieldValueSet.EMPTY) {
            extensions = new FieldValueSet();
        }
        // A field met again is added after the earlier ones, as the wire would repeat it.
        for (Object entry : extensions.entries.entryList) {
            if (((Map.Entry) entry).getKey().equals(number)) {
                value = ((ByteSequence) ((Map.Entry) entry).getValue()).concat(value);
            }
        }
        extensions.mergeEntry(new AbstractMap.SimpleImmutableEntry<>(number, value));
        return more;
    }

    /** Each extension is kept as the whole field it was read as, so none lacks a required part. */
    public final boolean extensionsAreInitialized() {
        return true;
    }

    public final int extensionsSerializedSize() {
        int size = 0;
        for (Object entry : extensions.entries.entryList) {
            size += ((ByteSequence) ((Map.Entry) entry).getValue()).size();
        }
        return size;
    }

    public final void makeExtensionsImmutable() {
        extensions = extensions.clone();
    }
}
