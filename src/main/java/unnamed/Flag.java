package unnamed;

/**
 * A renderer option: its value and the options object it belongs to.
 */
public final class Flag {
    public Object value;
    public final Copier owner;

    public Flag(Object value, Copier owner) {
        this.value = value;
        this.owner = owner;
    }
}
