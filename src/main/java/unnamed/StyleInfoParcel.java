package unnamed;

/** A barcode's style detail as parcelled. */
public final class StyleInfoParcel {
    public String first;
    public String second;
    public String third;
    public Object firstDetail;
    public Object secondDetail;
}
