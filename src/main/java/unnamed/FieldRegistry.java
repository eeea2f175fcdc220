package unnamed;

/** The registration chain under the name the field encoders use. */
public class FieldRegistry extends ChainBuilder {
    public FieldRegistry(int number) {
        super(number);
    }

    /** The number written after the prefix, e.g. "Stream-3". */
    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }
}
