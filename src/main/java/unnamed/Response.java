package unnamed;

import java.io.Closeable;

/** An HTTP response: code, message, headers and body. */
public final class Response implements Closeable {
    public final int code;
    public final String message;
    public final HeaderList headers;
    public final ResponseBody body;

    public Response(int code, String message, HeaderList headers, ResponseBody body) {
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public void close() {
        if (body != null) {
            body.close();
        }
    }
}
