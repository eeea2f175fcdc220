package unnamed;

/** A barcode's style spec as parcelled; arrays may hold nulls. */
public final class StyleSpecParcel {
    public NamespaceParcel namespace;
    public String name;
    public String version;
    public Dimensions[] props;
    public PrimaryInfoParcel[] libraries;
    public String[] categories;
    public Variant[] variants;
}
