package unnamed;

/**
 * An enum entry that a Java enum entry maps to.
 */
public interface MappedEnum {
    String name();
}
