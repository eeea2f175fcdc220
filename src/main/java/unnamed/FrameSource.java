package unnamed;

/** A captured image, as planes of bytes; closed once read. */
public interface FrameSource extends AutoCloseable {
    FramePlane[] planes();

    @Override
    void close();
}
