/*
 * Abstract base joining BaseLoader and LoaderCallbacks, with DEFAULT_VALUE fixed at zero.
 */
package unnamed;

public abstract class ConstantsBase extends BaseLoader implements LoaderCallbacks {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
