/*
 * Adds positional get access to an iterable that also carries the list and mapped markers.
 */
package unnamed;

public interface IndexedIterable extends ListMarker, Iterable, MappedMarker {
    Object get(int i);
}
