package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A class with delegated members; delegates computes them once.
 */
public final class OwnerClass {
    public static final Object[] PROPERTIES = {"delegates"};
    public final Function0 delegates;

    public OwnerClass(Function0 delegates) {
        this.delegates = delegates;
    }
}
