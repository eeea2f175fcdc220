package unnamed;

/**
 * An enum with a number of its own on the wire.
 */
public interface CodedEnum {
    int getCode();
}
