package unnamed;

/**
 * Marks a Kotlin collection type mapped onto a Java one.
 */
public interface MappedMarker {
}
