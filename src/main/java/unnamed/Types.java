package unnamed;

/**
 * Receivers made for built functions.
 */
public final class Types {
    /** The extension receiver of a function, of the given type; null without a type. */
    public static Receiver extensionReceiver(FunctionBuilder owner, Descriptor type, Scope scope) {
        return type == null ? null : new Receiver(null, new ContextReceiver(null, type, null), scope, null);
    }
}
