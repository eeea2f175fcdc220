/*
 * Holds a context receiver's owner key, type descriptor and label as final fields, set once in the
 * constructor; getType answers ReceiverRef with the stored type.
 */
package unnamed;

/**
 * A context receiver value: its owner, type and label.
 */
public final class ContextReceiver implements ReceiverRef {
    public final Key owner;
    public final Descriptor type;
    public final Identifier label;

    public ContextReceiver(Key owner, Descriptor type, Identifier label) {
        this.owner = owner;
        this.type = type;
        this.label = label;
    }

    @Override
    public Descriptor getType() {
        return type;
    }

    public Identifier label() {
        return label;
    }
}
