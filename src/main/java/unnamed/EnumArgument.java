package unnamed;

/**
 * An annotation argument naming an enum entry.
 */
public final class EnumArgument extends ArgumentValue {
    public final Enum entry;

    public EnumArgument(Enum entry) {
        this.entry = entry;
    }
}
