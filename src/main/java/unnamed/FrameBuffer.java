package unnamed;

import java.nio.ByteBuffer;

/** One plane of an image frame: its bytes and strides. */
public interface FrameBuffer {
    ByteBuffer getBuffer2();

    int getPixelStride2();

    int getRowStride2();
}
