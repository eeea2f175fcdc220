package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Takes "blob" responses: keeps their bytes under a new blob id and describes the blob. */
public final class BlobResponseHandler implements ResponseBodyHandler {
    public final Map<String, byte[]> blobs = new ConcurrentHashMap<>();

    public Map<String, Object> toResponseData(byte[] bytes) {
        String blobId = UUID.randomUUID().toString();
        blobs.put(blobId, bytes);
        Map<String, Object> data = new HashMap<>();
        data.put("blobId", blobId);
        data.put("offset", 0);
        data.put("size", bytes.length);
        return data;
    }
}
