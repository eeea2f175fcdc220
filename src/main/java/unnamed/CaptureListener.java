package unnamed;

/** Told when a picture has been saved, with the saved file. */
public interface CaptureListener {
    void onPictureSaved(java.io.File file);
}
