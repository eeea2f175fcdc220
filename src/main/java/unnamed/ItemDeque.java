package unnamed;

/** A double-ended queue, as kotlin.collections.ArrayDeque. */
public final class ItemDeque extends java.util.ArrayDeque<Object> {
}
