package unnamed;

/** One image capture being processed, by id. */
public class ImageProcessingRequest {
    public final int requestId;
    public final RequestKey callback;

    public ImageProcessingRequest(int requestId, RequestKey callback) {
        this.requestId = requestId;
        this.callback = callback;
    }
}
