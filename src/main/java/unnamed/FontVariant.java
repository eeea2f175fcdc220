package unnamed;

/** A font's weight and style; -1 leaves either as the font has it. */
public final class FontVariant {
    public final int weight;
    public final int style;

    public FontVariant(int weight, int style) {
        this.weight = weight;
        this.style = style;
    }
}
