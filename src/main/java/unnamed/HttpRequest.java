package unnamed;

/** An HTTP request: its URL. */
public final class HttpRequest {
    public final Url url;

    public HttpRequest(Url url) {
        this.url = url;
    }
}
