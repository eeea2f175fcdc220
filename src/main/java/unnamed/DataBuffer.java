package unnamed;

import java.io.ByteArrayOutputStream;

/** Bytes read from a source, in order. */
public final class DataBuffer extends ByteArrayOutputStream {
}
