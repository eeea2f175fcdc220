package unnamed;

/**
 * Something holding values.
 */
public interface Container {
    Iterable values();
}
