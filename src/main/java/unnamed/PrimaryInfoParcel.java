package unnamed;

/** Three values of a barcode detail as parcelled. */
public final class PrimaryInfoParcel {
    public String first;
    public String second;
    public String third;
}
