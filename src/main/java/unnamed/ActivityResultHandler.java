package unnamed;

/** Receives an activity's result. */
public interface ActivityResultHandler {
    void onActivityResult(Object result);
}
