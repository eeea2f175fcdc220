package unnamed;

/** Told that obtaining a location failed. */
public interface FailureListener {
    void onLocationFailure(Exception e);
}
