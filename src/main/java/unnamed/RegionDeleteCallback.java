package unnamed;

/** Told that an offline region was deleted. */
public interface RegionDeleteCallback {
    void onDelete();
}
