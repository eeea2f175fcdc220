package unnamed;

/** A text appearance: its style resource. */
public final class TextStyle {
    public int resId;
}
