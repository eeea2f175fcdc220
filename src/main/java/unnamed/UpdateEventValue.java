package unnamed;

/** An update check gave a value. */
public final class UpdateEventValue extends UpdateEvent {
    public final Object payload;

    public UpdateEventValue(Object payload) {
        this.payload = payload;
    }
}
