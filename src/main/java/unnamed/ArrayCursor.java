/*
 * Reads an array one element at a time, moving index forward after each next.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks an array from its first element.
 */
public final class ArrayCursor {
    private final Object[] array;
    private int index;

    public ArrayCursor(Object[] array) {
        this.array = array;
    }

    public boolean hasNext() {
        return index < array.length;
    }

    public Object next() {
        // Past the end it throws with the index as the message, e.g. "3" for a three-element
        // array.
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
