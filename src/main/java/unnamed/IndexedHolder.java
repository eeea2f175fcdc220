package unnamed;

/** A holder of one value; kind tells its users apart. */
public final class IndexedHolder {
    public final int kind;
    public Object value;

    public IndexedHolder(int kind) {
        this.kind = kind;
    }
}
