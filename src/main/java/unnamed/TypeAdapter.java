package unnamed;

/** Adapts a value of one registered type to the target it is given. */
public interface TypeAdapter {
    void adapt(Object value, Object target);
}
