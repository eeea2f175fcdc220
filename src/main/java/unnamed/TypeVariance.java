package unnamed;

/**
 * How a substituted type keeps its variance.
 */
public enum TypeVariance {
    INVARIANT
}
