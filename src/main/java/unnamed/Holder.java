package unnamed;

/**
 * The return type of a built function, with the visibility it is seen under.
 */
public final class Holder {
    public final HolderSource source;
    public final Object visibility;

    public Holder(HolderSource source, Object visibility) {
        this.source = source;
        this.visibility = visibility;
    }
}
