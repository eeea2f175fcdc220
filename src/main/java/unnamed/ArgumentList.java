package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Arguments gathered one by one and array by array.
 */
public final class ArgumentList {
    public final ArrayList items;

    public ArgumentList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public void add(Object item) {
        items.add(item);
    }

    public void addAll(Object[] array) {
        items.addAll(Arrays.asList(array));
    }
}
