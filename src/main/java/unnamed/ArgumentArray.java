package unnamed;

import java.util.List;

/**
 * Enum values as one array argument.
 */
public final class ArgumentArray {
    public final List values;

    public ArgumentArray(List values) {
        this.values = values;
    }
}
