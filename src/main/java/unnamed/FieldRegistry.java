package unnamed;

/** The registration chain under the name the field encoders use. */
public class FieldRegistry extends ChainBuilder {
    public FieldRegistry(int number) {
        super(number);
    }
}
