// Stand-in for CameraX's observer of an observable value (CameraX is not served here): called
// members only.
package unnamed;

/** Told each new value of what it observes, or the error in its place. */
public interface ResultListener2 {
    void onChanged(Object value);

    void onError(Throwable error);
}
