package unnamed;

/**
 * A resolved type that a Holder is made from.
 */
public final class HolderSource {
    public final Descriptor type;

    private HolderSource(Descriptor type) {
        this.type = type;
    }

    public static HolderSource from(Descriptor type) {
        return new HolderSource(type);
    }
}
