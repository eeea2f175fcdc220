/*
 * Collects field values for a KindFifteenMessage and turns them into a message. Callers start from
 * create(), fill the builder through mergeMessage or either mergeFrom overload, then call
 * buildPartial, or build, which also rejects results that fail isInitialized. Builder presence
 * bits differ from the message's: buildPartial moves builder bits 0x8 to 0x40 down to message bits
 * 0x4 to 0x20, and mergeMessage moves them back up. Repeated lists are shared between the builder
 * and the messages it builds, so an owned list is wrapped as unmodifiable before a message
 * receives it, and copied again before the builder next appends to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for KindFifteenMessage. bitField0 tracks which scalar and message fields are set (0x1, 0x2,
 * 0x8 to 0x40). It also tracks which repeated lists are private mutable copies owned by this
 * builder (0x4, 0x80, 0x100, 0x200).
 */
public final class MessageBuilder extends MergeableFieldSet {
    public int bitField0;
    /**
     * create() sets this to 6. It is copied into every built message, but the message marks it
     * present only when builder bit 0x1 is set.
     */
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

    /**
     * New builders start with flags 6, the shared empty list and the default TypeMessage. Nothing is
     * allocated until a list is appended to.
     */
    public static MessageBuilder create() {
        MessageBuilder message = new MessageBuilder();
        message.flags = 6;
        List list = Collections.EMPTY_LIST;
        message.parameters = list;
        message.secondType = TypeMessage.DEFAULT_INSTANCE;
        message.firstType = TypeMessage.DEFAULT_INSTANCE;
        message.annotations = list;
        message.requirements = list;
        message.extras = list;
        return message;
    }

    @Override
    public final GeneratedMessageBase build() {
        // buildPartial runs before the initialization check. So even when build throws, the owned
        // lists have already been wrapped as unmodifiable and their ownership bits cleared.
        KindFifteenMessage partial = buildPartial();
        if (!partial.isInitialized()) {
            throw new UninitializedException(25);
        }
        return partial;
    }

    @Override
    public final Object clone() {
        // Copies by building a snapshot and merging it into a fresh builder. After that, both this
        // builder and the clone share the same list objects and make a private copy on their next
        // append.
        MessageBuilder message = create();
        message.mergeMessage(buildPartial());
        return message;
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedReader input, ExtensionRegistry registry) throws InvalidMessageException {
        // Parses a whole message through the KindFifteenMessage constructor. If parsing throws
        // InvalidMessageException, the unfinished message it carries is merged before the
        // exception is rethrown, so a failed parse can still change this builder.
        KindFifteenMessage partial = null;
        KindFifteenMessage built;
        try {
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                KindFifteenMessage.PARSER.getClass();
                built = new KindFifteenMessage(input, registry);
            } catch (InvalidMessageException ex) {
                partial = (KindFifteenMessage) ex.unfinishedMessage;
                throw ex;
            }
        } catch (Throwable t) {
            // Only the InvalidMessageException path sets partial. Any other failure, or an
            // exception with no unfinished message, is rethrown without merging anything.
            if (partial != null) {
                mergeMessage(partial);
            }
            throw t;
        }
        mergeMessage(built);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(GeneratedMessageBase message) {
        // A message that is not a KindFifteenMessage makes this cast throw ClassCastException.
        mergeMessage((KindFifteenMessage) message);
        return this;
    }

    public final KindFifteenMessage buildPartial() {
        KindFifteenMessage result = new KindFifteenMessage(this);
        int fromBits = bitField0;
        // toBits collects the message's presence bits. For example, builder bits 0x1, 0x8 and 0x40
        // (0x49) become message bits 0x1, 0x4 and 0x20 (0x25). Builder bit 0x4 and bits 0x80 and
        // up only mark list ownership and never reach the message.
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        result.flags = flags;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        result.index = index;
        if ((fromBits & 4) == 4) {
            // An owned list is wrapped as unmodifiable and its ownership bit is cleared. The
            // message and the builder then share that list, and the next append in mergeMessage
            // copies it first.
            parameters = Collections.unmodifiableList(parameters);
            bitField0 &= ~4;
        }
        result.parameters = parameters;
        if ((fromBits & 8) == 8) {
            toBits |= 4;
        }
        result.firstType = firstType;
        if ((fromBits & 0x10) == 16) {
            toBits |= 8;
        }
        result.firstTypeId = firstTypeId;
        if ((fromBits & 0x20) == 32) {
            toBits |= 0x10;
        }
        result.secondType = secondType;
        if ((fromBits & 0x40) == 64) {
            toBits |= 0x20;
        }
        result.secondTypeId = secondTypeId;
        // This reads the live bitField0 instead of fromBits. The only earlier change to bitField0
        // clears bit 0x4, so the list bits 0x80 to 0x200 read the same either way.
        if ((bitField0 & 0x80) == 128) {
            annotations = Collections.unmodifiableList(annotations);
            bitField0 &= ~0x80;
        }
        result.annotations = annotations;
        if ((bitField0 & 0x100) == 256) {
            requirements = Collections.unmodifiableList(requirements);
            bitField0 &= ~0x100;
        }
        result.requirements = requirements;
        if ((bitField0 & 0x200) == 512) {
            extras = Collections.unmodifiableList(extras);
            bitField0 &= ~0x200;
        }
        result.extras = extras;
        result.bitField0 = toBits;
        return result;
    }

    /**
     * Scalars set in other overwrite ours, repeated fields append, and TypeMessage fields merge
     * through a TypeBuilder. The default instance is a no-op.
     */
    public final void mergeMessage(KindFifteenMessage other) {
        if (other == KindFifteenMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bits;
        bits = other.bitField0;
        int value;
        if ((bits & 1) == 1) {
            value = other.flags;
            bitField0 |= 1;
            flags = value;
        }
        bits = other.bitField0;
        if ((bits & 2) == 2) {
            value = other.index;
            bitField0 |= 2;
            index = value;
        }
        // When other's list is not empty, an empty builder list adopts other's list as-is and
        // clears ownership. A non-empty builder list is copied once into a private ArrayList, with
        // the bit set, and then appended to. The copy keeps appends off a list that another
        // message may still hold.
        if (!other.parameters.isEmpty()) {
            if (parameters.isEmpty()) {
                parameters = other.parameters;
                bitField0 &= ~4;
            } else {
                if ((bitField0 & 4) != 4) {
                    parameters = new ArrayList<>(parameters);
                    bitField0 |= 4;
                }
                parameters.addAll(other.parameters);
            }
        }
        bits = other.bitField0;
        // Message bit 0x4 means firstType is present, and it maps to builder bit 0x8.
        if ((bits & 4) == 4) {
            TypeMessage otherHeader = other.firstType;
            int mask = bitField0;
            TypeMessage current;
            // firstType is replaced outright when the builder has none set, or holds only the
            // default. Otherwise other's value is merged field by field into a TypeBuilder seeded
            // with the current value.
            if ((mask & 8) != 8 || (current = firstType) == TypeMessage.DEFAULT_INSTANCE) {
                firstType = otherHeader;
            } else {
                TypeBuilder builder = TypeMessage.newBuilder(current);
                builder.mergeFrom(otherHeader);
                firstType = builder.buildPartial();
            }
            bitField0 |= 8;
        }
        bits = other.bitField0;
        // Message bit 0x8 maps to builder bit 0x10 for firstTypeId.
        if ((bits & 8) == 8) {
            value = other.firstTypeId;
            bitField0 |= 0x10;
            firstTypeId = value;
        }
        bits = other.bitField0;
        // secondType follows the same replace-or-merge rule as firstType; message bit 0x10 maps to
        // builder bit 0x20.
        if ((bits & 0x10) == 16) {
            TypeMessage otherFooter = other.secondType;
            int mask = bitField0;
            TypeMessage current;
            if ((mask & 0x20) != 32 || (current = secondType) == TypeMessage.DEFAULT_INSTANCE) {
                secondType = otherFooter;
            } else {
                TypeBuilder builder = TypeMessage.newBuilder(current);
                builder.mergeFrom(otherFooter);
                secondType = builder.buildPartial();
            }
            bitField0 |= 0x20;
        }
        bits = other.bitField0;
        // Message bit 0x20 maps to builder bit 0x40 for secondTypeId.
        if ((bits & 0x20) == 32) {
            value = other.secondTypeId;
            bitField0 |= 0x40;
            secondTypeId = value;
        }
        if (!other.annotations.isEmpty()) {
            if (annotations.isEmpty()) {
                annotations = other.annotations;
                bitField0 &= ~0x80;
            } else {
                if ((bitField0 & 0x80) != 128) {
                    annotations = new ArrayList<>(annotations);
                    bitField0 |= 0x80;
                }
                annotations.addAll(other.annotations);
            }
        }
        if (!other.requirements.isEmpty()) {
            if (requirements.isEmpty()) {
                requirements = other.requirements;
                bitField0 &= ~0x100;
            } else {
                if ((bitField0 & 0x100) != 256) {
                    requirements = new ArrayList<>(requirements);
                    bitField0 |= 0x100;
                }
                requirements.addAll(other.requirements);
            }
        }
        if (!other.extras.isEmpty()) {
            if (extras.isEmpty()) {
                extras = other.extras;
                bitField0 &= ~0x200;
            } else {
                if ((bitField0 & 0x200) != 512) {
                    extras = new ArrayList<>(extras);
                    bitField0 |= 0x200;
                }
                extras.addAll(other.extras);
            }
        }
        // Extension fields and unknown fields are merged last. Unknown fields are concatenated
        // with this builder's own first, so none that were already held are dropped.
        mergeExtensionFields(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
