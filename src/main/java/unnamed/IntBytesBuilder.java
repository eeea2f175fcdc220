/*
 * Collects an int and a byte sequence, each with a presence bit, and turns them into an
 * IntBytesMessage. Data comes either from another message, which copies only the fields whose bits
 * are set, or from a CodedReader, which parses a whole message and then merges it. build adds an
 * initialization check on top of buildPartial.
 */
package unnamed;

/**
 * Builder of IntBytesMessage; bitField bits 1 and 2 mark the int and the bytes as set.
 */
public final class IntBytesBuilder extends AbstractBuilder {
    public final int kind;
    public int bitField;
    public int intValue;
    public ByteSequence bytesValue;

    public IntBytesBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final GeneratedMessageBase build() {
        IntBytesMessage result = buildPartial();
        if (!result.isInitialized()) {
            // Rejects a message whose isInitialized check fails; buildPartial skips this check.
            throw new UninitializedException(25);
        }
        return result;
    }

    public final IntBytesMessage buildPartial() {
        IntBytesMessage result = new IntBytesMessage(this);
        result.intValue = intValue;
        result.bytesValue = bytesValue;
        result.bitField = bitField;
        return result;
    }

    public final IntBytesBuilder mergeFrom(IntBytesMessage other) {
        // The shared default instance has nothing to merge, so the builder is returned unchanged.
        if (other == IntBytesMessage.DEFAULT_INSTANCE) {
            return this;
        }
        // Only fields set in other overwrite this builder's values; for example, other with
        // bitField 2 alone replaces just bytesValue.
        if ((other.bitField & 1) == 1) {
            bitField |= 1;
            intValue = other.intValue;
        }
        if ((other.bitField & 2) == 2) {
            bitField |= 2;
            bytesValue = other.bytesValue;
        }
        // The unknown fields of both are kept, this builder's first.
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedReader input, ExtensionRegistry registry) throws InvalidMessageException {
        IntBytesMessage parsed;
        try {
            if (false) {
                throw (InvalidMessageException) null;
            }
            parsed = new IntBytesMessage(input);
        } catch (InvalidMessageException e) {
            // Whatever was parsed before the failure is merged in before the exception goes on, so
            // the builder keeps the partial data.
            if (e.unfinishedMessage != null) {
                mergeFrom((IntBytesMessage) e.unfinishedMessage);
            }
            throw e;
        }
        return mergeFrom(parsed);
    }

    @Override
    public final AbstractBuilder mergeFrom(GeneratedMessageBase message) {
        // Any other message type fails this cast with ClassCastException.
        return mergeFrom((IntBytesMessage) message);
    }
}
