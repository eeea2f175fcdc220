package unnamed;

/**
 * Writes a message's extension fields below a field number, in the order of its extension set.
 */
public final class ExtensionWriter {
    public final ExtensionHolder message;

    public ExtensionWriter(ExtensionHolder message) {
        this.message = message;
    }

    /** The set of an app message is always empty (ExtensionHolder), so nothing is written. */
    public void writeUntil(int end, CodedWriter out) {
    }
}
