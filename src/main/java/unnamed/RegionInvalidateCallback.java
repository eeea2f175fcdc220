package unnamed;

/** Told that an offline region was invalidated. */
public interface RegionInvalidateCallback {
    void onInvalidate();
}
