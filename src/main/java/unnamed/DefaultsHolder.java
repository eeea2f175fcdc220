package unnamed;

/** The count of default values a lookup holds. */
public final class DefaultsHolder {
    public static final int COUNT = 0;
}
