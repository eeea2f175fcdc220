package unnamed;

/**
 * A declared property, naming itself by its index in the NameTable.
 */
public final class PropertyEntry {
    public final int nameIndex;

    public PropertyEntry(int nameIndex) {
        this.nameIndex = nameIndex;
    }
}
