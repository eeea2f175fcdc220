package unnamed;

/**
 * An enum entry as an annotation value: its class and its name.
 */
public final class EnumValue {
    public final ClassKey enumClass;
    public final Identifier entryName;

    public EnumValue(ClassKey enumClass, Identifier entryName) {
        this.enumClass = enumClass;
        this.entryName = entryName;
    }
}
