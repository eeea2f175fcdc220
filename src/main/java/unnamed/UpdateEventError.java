package unnamed;

/** An update check gave an error. */
public final class UpdateEventError extends UpdateEvent {
    public final Object payload;

    public UpdateEventError(Object payload) {
        this.payload = payload;
    }
}
