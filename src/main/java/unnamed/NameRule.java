package unnamed;

/**
 * A rule for the names of generated declarations.
 */
public interface NameRule {
}
