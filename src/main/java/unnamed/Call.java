package unnamed;

/** An HTTP call: its request and whether it was cancelled. */
public final class Call {
    public final HttpRequest request;
    public boolean canceled;

    public Call(HttpRequest request) {
        this.request = request;
    }
}
