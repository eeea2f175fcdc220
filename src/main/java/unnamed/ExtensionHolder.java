package unnamed;

import java.io.IOException;

/**
 * A message that may carry extension fields. The app registers no extension (ExtensionRegistry),
 * so fields beyond the known ones are kept as unknown fields and the extension set stays empty.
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
        return input.skipField(tag, unknown);
    }

    public final boolean extensionsAreInitialized() {
        return extensions.entries.entryList.isEmpty();
    }

    public final int extensionsSerializedSize() {
        return 0;
    }

    public final void makeExtensionsImmutable() {
        extensions = extensions.clone();
    }
}
