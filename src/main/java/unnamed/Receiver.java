package unnamed;

/**
 * A receiver parameter of a function: its owner, value, scope and name.
 */
public final class Receiver {
    public final Key owner;
    public final ReceiverRef value;
    public final Scope scope;
    public final Identifier name;

    public Receiver(Key owner, ReceiverRef value, Scope scope, Identifier name) {
        this.owner = owner;
        this.value = value;
        this.scope = scope;
        this.name = name;
    }

    public Descriptor getType() {
        return value.getType();
    }

    public ReceiverRef receiverValue() {
        return value;
    }
}
