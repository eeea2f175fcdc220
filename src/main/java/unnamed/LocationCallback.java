package unnamed;

/** Receives location updates and failures. */
public interface LocationCallback {
    void notifyLocation(LocationUpdate location);

    void onLocationFailure(Exception e);
}
