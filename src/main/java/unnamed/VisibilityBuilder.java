/*
 * Collects a VisibilityMessage's three fields and a bitField saying which are set, and build
 * copies them into a new message. mergeFrom of a message copies only the fields whose bit is set
 * in the other message and appends its unknown fields. mergeFrom of a reader parses a whole
 * message and merges it. If parsing fails, it first merges what was read and then rethrows.
 */
package unnamed;

/**
 * Builder of VisibilityMessage; bitField bits 1, 2 and 4 mark fields 1, 2 and 3 as set.
 */
public final class VisibilityBuilder extends AbstractBuilder {
    public int bitField;
    public int optionalValue;
    public int requiredValue;
    public VisibilityKind kind;

    /** Starts from the default instance's values. */
    public static VisibilityBuilder create() {
        VisibilityBuilder builder = new VisibilityBuilder();
        // These match the default instance: optionalValue -1 and kind PACKAGE, with bitField 0 so
        // no field counts as set.
        builder.optionalValue = -1;
        builder.kind = VisibilityKind.PACKAGE;
        return builder;
    }

    @Override
    public final GeneratedMessageBase build() {
        // buildPartial never checks; build rejects a message that isInitialized reports incomplete
        // by throwing UninitializedException.
        VisibilityMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedException(25);
        }
        return result;
    }

    public final VisibilityMessage buildPartial() {
        VisibilityMessage result = new VisibilityMessage(this);
        result.optionalValue = optionalValue;
        result.requiredValue = requiredValue;
        result.kind = kind;
        result.bitField = bitField;
        return result;
    }

    public final VisibilityBuilder mergeFrom(VisibilityMessage other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == VisibilityMessage.DEFAULT_INSTANCE) {
            return this;
        }
        // Each field is copied only when its bit is set in other, and the same bit is then set
        // here. For example, other.bitField 5 copies optionalValue and kind but keeps this
        // builder's requiredValue.
        if ((other.bitField & 1) == 1) {
            bitField |= 1;
            optionalValue = other.optionalValue;
        }
        if ((other.bitField & 2) == 2) {
            bitField |= 2;
            requiredValue = other.requiredValue;
        }
        if ((other.bitField & 4) == 4) {
            bitField |= 4;
            kind = other.kind;
        }
        // The other message's unknown fields are appended after the builder's own.
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedReader input, ExtensionRegistry registry) throws InvalidMessageException {
        VisibilityMessage parsed;
        try {
            if (false) {
                throw (InvalidMessageException) null;
            }
            parsed = new VisibilityMessage(input);
        } catch (InvalidMessageException e) {
            // Fields read before the failure are merged from the partial message, so they stay in
            // the builder even though the exception still propagates.
            if (e.unfinishedMessage != null) {
                mergeFrom((VisibilityMessage) e.unfinishedMessage);
            }
            throw e;
        }
        return mergeFrom(parsed);
    }

    @Override
    public final AbstractBuilder mergeFrom(GeneratedMessageBase message) {
        return mergeFrom((VisibilityMessage) message);
    }
}
