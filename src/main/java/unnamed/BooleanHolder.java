package unnamed;

/** A flag shared between a task and its creator. */
public final class BooleanHolder {
    public boolean value;
}
