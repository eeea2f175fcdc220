package unnamed;

import java.nio.ByteBuffer;

/** One plane of a captured image. */
public interface FramePlane {
    ByteBuffer buffer();
}
