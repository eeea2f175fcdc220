package unnamed;

/** How a number field goes on the wire. */
public enum NumberEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
