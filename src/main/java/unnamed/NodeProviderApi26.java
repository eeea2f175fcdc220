package unnamed;

/** The accessibility node provider on SDK 26 and later, answering through the adapter. */
public final class NodeProviderApi26 {
    public final MultiTypeAdapter adapter;

    public NodeProviderApi26(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
