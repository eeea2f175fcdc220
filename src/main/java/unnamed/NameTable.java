package unnamed;

import java.util.List;

/**
 * The names a deserialized class refers to by index.
 */
public final class NameTable {
    public final List names;

    public NameTable(List names) {
        this.names = names;
    }
}
