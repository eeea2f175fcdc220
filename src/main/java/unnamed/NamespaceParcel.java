package unnamed;

/** Three values of a namespace as parcelled. */
public final class NamespaceParcel {
    public String first;
    public String second;
    public String third;
}
