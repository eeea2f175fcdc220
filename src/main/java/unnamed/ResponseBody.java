package unnamed;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** An HTTP response body, read once as a stream or as bytes. */
public final class ResponseBody implements Closeable {
    private final InputStream stream;

    public ResponseBody(byte[] bytes) {
        this.stream = new ByteArrayInputStream(bytes);
    }

    public InputStream byteStream() {
        return stream;
    }

    public byte[] bytes() throws IOException {
        return stream.readAllBytes();
    }

    @Override
    public void close() {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
