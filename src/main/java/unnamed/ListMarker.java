package unnamed;

/**
 * Marks a read-only list type.
 */
public interface ListMarker {
}
