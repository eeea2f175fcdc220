package unnamed;

/**
 * Resolves a deserialized class: its name resolver and its components.
 */
public final class Mapper {
    public Object resolver;
    public Object components;
}
