package unnamed;

/**
 * A scope of declarations a class contains.
 */
public interface ContentScope {
}
