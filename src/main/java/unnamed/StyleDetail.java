package unnamed;

/** Marks that a style detail is present. */
public final class StyleDetail {
    public StyleDetail(int unused) {
    }
}
