package unnamed;

/**
 * Which kinds of declaration a scope query takes; DEFAULT takes all.
 */
public final class KindFilter {
    public static final KindFilter DEFAULT = new KindFilter();
}
