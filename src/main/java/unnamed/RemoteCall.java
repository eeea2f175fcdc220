package unnamed;

/** A call made on a client with a place for its result; also hands a held value to a receiver. */
public interface RemoteCall {
    void accept(Object client, Object result);

    void provideAvailability(AvailabilityReceiver receiver);
}
