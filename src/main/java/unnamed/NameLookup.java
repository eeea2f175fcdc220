package unnamed;

/**
 * Reads names out of a NameTable.
 */
public final class NameLookup {
    public static Identifier get(NameTable table, int index) {
        return Identifier.of((String) table.names.get(index));
    }
}
