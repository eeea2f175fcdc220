package unnamed;

/** The accessibility node provider below SDK 26, answering through the adapter. */
public final class NodeProviderLegacy {
    public final MultiTypeAdapter adapter;

    public NodeProviderLegacy(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
