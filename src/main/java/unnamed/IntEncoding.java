package unnamed;

/** How an integer field goes on the wire. */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
