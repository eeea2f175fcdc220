package unnamed;

/** Constants of the SQLite open helper. */
public final class DbConstants {
    /** The version of the helper's callback contract. */
    public static int code = 1;
}
