package unnamed;

import java.util.List;

/**
 * An annotation argument holding an array of values.
 */
public final class ArrayArgument extends ArgumentValue {
    private final List elements;

    public ArrayArgument(List elements) {
        this.elements = elements;
    }

    public List elements() {
        return elements;
    }
}
