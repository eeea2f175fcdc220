/*
 * Collects the variance, bound and id of a type-parameter message and records in bitField0 which
 * of them were set. Values come in through the merge methods, either from another message or by
 * parsing a CodedReader, and go out through buildPartial. build adds an initialization check to
 * buildPartial, and clone round-trips through buildPartial and mergeFrom.
 */
package unnamed;

public final class DescriptorBuilder extends AbstractBuilder implements MessageView {
    /**
     * Presence bits: 1 for variance, 2 for bound, 4 for id.
     */
    public int bitField0;
    public TypeMessage bound_;
    public int id_;
    public Variance variance_;

    @Override
    public final GeneratedMessageBase build() {
        TypeParameterMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedException(25);
    }

    /**
     * Copies all three values whatever the bits say, but copies only the presence bits. For
     * example, with bitField0 = 5 the result has variance and id marked and bound unmarked.
     */
    public final TypeParameterMessage buildPartial() {
        TypeParameterMessage result = new TypeParameterMessage(this);
        int from_bitField0_ = this.bitField0;
        int to_bitField0_ = 0;
        int to_bitField0_2 = to_bitField0_ | ((from_bitField0_ & 1) == 1 ? 1 : 0);
        result.variance = this.variance_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_2 |= 2;
        }
        result.bound = this.bound_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_2 |= 4;
        }
        result.id = this.id_;
        result.bitField0 = to_bitField0_2;
        return result;
    }

    @Override
    public final Object clone() {
        DescriptorBuilder clone = newBuilder();
        clone.mergeFrom(buildPartial());
        return clone;
    }

    /**
     * Starts from INV and the default bound, so a fresh builder copies out those values instead of
     * null.
     */
    public static DescriptorBuilder newBuilder() {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.variance_ = Variance.INV;
        builder.bound_ = TypeMessage.DEFAULT_INSTANCE;
        return builder;
    }

    public final void mergeFrom(TypeParameterMessage other) {
        if (other == TypeParameterMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            Variance other_variance = other.variance;
            this.bitField0 |= 1;
            this.variance_ = other_variance;
        }
        if ((other.bitField0 & 2) == 2) {
            TypeMessage other_bound = other.bound;
            // A bound that is already set to a non-default value is merged field by field with the
            // incoming one; otherwise the incoming bound replaces it.
            if ((this.bitField0 & 2) == 2 && this.bound_ != TypeMessage.DEFAULT_INSTANCE) {
                TypeBuilder builder = TypeMessage.newBuilder(this.bound_);
                builder.mergeFrom(other_bound);
                this.bound_ = builder.buildPartial();
            } else {
                this.bound_ = other_bound;
            }
            this.bitField0 |= 2;
        }
        if ((other.bitField0 & 4) == 4) {
            int other_id = other.id;
            this.bitField0 |= 4;
            this.id_ = other_id;
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedReader in, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        TypeParameterMessage typeParameterMessage = null;
        TypeParameterMessage parsedMessage;
        try {
            try {
                // never taken; keeps the checked catch clause valid
                if (false) {
                    throw (InvalidMessageException) null;
                }
                parsedMessage = new TypeParameterMessage(in, extensionRegistry);
            } catch (InvalidMessageException e) {
                // On a parse error, the partial message carried by the exception is merged before
                // the rethrow, so fields read before the failure are kept.
                typeParameterMessage = (TypeParameterMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (typeParameterMessage != null) {
                mergeFrom(typeParameterMessage);
            }
            throw th;
        }
        mergeFrom(parsedMessage);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(GeneratedMessageBase other) {
        // Throws ClassCastException if other is not a TypeParameterMessage.
        mergeFrom((TypeParameterMessage) other);
        return this;
    }
}
