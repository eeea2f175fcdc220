/*
 * Collects field values for a ProxyConfigMessage: create starts from default values, mergeFrom
 * takes another message's set fields, and buildPartial copies everything into a new message, which
 * build also checks for initialization. bitField0 records which fields are set, and merging uses
 * it to choose between replacing and merging nested messages. field7 is shared with built messages
 * as an unmodifiable list and copied into a fresh ArrayList only before this builder next appends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ProxyConfigMessage; bitField0 uses the message's presence bits (1=field1, 2=field2,
 * 4=field3, 8=field5, 16=field4, 32=field6, 64=triState).
 */
public final class Builder extends MergeableFieldSet {
    public int bitField0;
    public int field1;
    public int field2;
    public TypeMessage field3;
    public TypeMessage field4;
    public int field5;
    public int field6;
    public List field7;
    public TriState triState;
    /**
     * True only while field7 is a private mutable list this builder may append to.
     */
    private boolean ownsField7;

    /** Starts from the default instance's values. */
    public static Builder create() {
        Builder builder = new Builder();
        builder.field3 = TypeMessage.DEFAULT_INSTANCE;
        builder.field4 = TypeMessage.DEFAULT_INSTANCE;
        builder.field7 = Collections.emptyList();
        builder.triState = TriState.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final GeneratedMessageBase build() {
        ProxyConfigMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedException(25);
        }
        return result;
    }

    public final ProxyConfigMessage buildPartial() {
        ProxyConfigMessage result = new ProxyConfigMessage(this);
        result.field1 = field1;
        result.field2 = field2;
        result.field3 = field3;
        result.field4 = field4;
        result.field5 = field5;
        result.field6 = field6;
        // Freezing the list before sharing it means a later merge copies it rather than changing a
        // built message's list.
        if (ownsField7) {
            field7 = Collections.unmodifiableList(field7);
            ownsField7 = false;
        }
        result.field7 = field7;
        result.triState = triState;
        result.bitField0 = bitField0;
        return result;
    }

    /** Set scalars replace ours, message fields merge into ours, repeated entries append. */
    public final Builder mergeFrom(ProxyConfigMessage other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == ProxyConfigMessage.DEFAULT_INSTANCE) {
            return this;
        }
        int bits = other.bitField0;
        if ((bits & 1) == 1) {
            field1 = other.field1;
        }
        if ((bits & 2) == 2) {
            field2 = other.field2;
        }
        if ((bits & 4) == 4) {
            // A nested message merges into ours only if ours was already set; otherwise the
            // incoming one replaces the default.
            field3 = (bitField0 & 4) == 4 ? merged(field3, other.field3) : other.field3;
        }
        if ((bits & 16) == 16) {
            field4 = (bitField0 & 16) == 16 ? merged(field4, other.field4) : other.field4;
        }
        if ((bits & 8) == 8) {
            field5 = other.field5;
        }
        if ((bits & 32) == 32) {
            field6 = other.field6;
        }
        if ((bits & 64) == 64) {
            if ((bitField0 & 64) == 64) {
                TriStateBuilder builder = TriState.newBuilder(triState);
                builder.mergeFrom(other.triState);
                triState = builder.buildPartial();
            } else {
                triState = other.triState;
            }
        }
        // Unioned only after the checks above, which need this builder's bits from before the
        // merge.
        bitField0 |= bits;
        // With ours shared as [a] and other's [b], ours is copied to a new list that then becomes
        // [a, b].
        if (!other.field7.isEmpty()) {
            if (!ownsField7) {
                field7 = new ArrayList<>(field7);
                ownsField7 = true;
            }
            field7.addAll(other.field7);
        }
        mergeExtensionFields(other);
        // The other message's unknown fields are appended after ours.
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    private static TypeMessage merged(TypeMessage current, TypeMessage other) {
        TypeBuilder builder = TypeMessage.newBuilder(current);
        builder.mergeFrom(other);
        return builder.buildPartial();
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedReader input, ExtensionRegistry registry) throws InvalidMessageException {
        ProxyConfigMessage parsed;
        try {
            if (false) {
                throw (InvalidMessageException) null;
            }
            parsed = new ProxyConfigMessage(input, registry);
        } catch (InvalidMessageException e) {
            // A parse that fails partway still merges what it read before the exception is
            // rethrown.
            if (e.unfinishedMessage != null) {
                mergeFrom((ProxyConfigMessage) e.unfinishedMessage);
            }
            throw e;
        }
        return mergeFrom(parsed);
    }

    @Override
    public final AbstractBuilder mergeFrom(GeneratedMessageBase message) {
        return mergeFrom((ProxyConfigMessage) message);
    }
}
