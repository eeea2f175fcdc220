package unnamed;

/**
 * Maps the types of a class descriptor.
 */
public interface TypeMapper {
}
