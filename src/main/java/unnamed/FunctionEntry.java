package unnamed;

/**
 * A declared function, naming itself by its index in the NameTable.
 */
public final class FunctionEntry {
    public final int nameIndex;

    public FunctionEntry(int nameIndex) {
        this.nameIndex = nameIndex;
    }
}
