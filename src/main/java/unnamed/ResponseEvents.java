/*
 * Sends the networking module's per-request events to JavaScript through the context's device
 * event emitter, each as a list whose first element is the request id. didReceiveNetworkResponse
 * carries the status code, headers and url, didReceiveNetworkData carries a text or blob payload,
 * and didCompleteNetworkResponse ends a request with an error text or null. toHeaderMap builds the
 * header map that the response event takes.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/** The networking module's events to JavaScript about one request, by its id. */
public final class ResponseEvents {
    private ResponseEvents() {
    }

    public static void onResponseReceived(ReactApplicationContext context, int requestId, String devToolsRequestId, String url, int code, Map<String, String> headers, long contentLength) {
        context.emitDeviceEvent("didReceiveNetworkResponse", Arrays.asList(requestId, code, headers, url));
    }

    public static void onRequestError(ReactApplicationContext context, int requestId, String devToolsRequestId, String error, Throwable cause) {
        // The third element is true only when the cause is a SocketTimeoutException, and false for
        // any other cause or a null one.
        context.emitDeviceEvent("didCompleteNetworkResponse", Arrays.asList(requestId, error, cause instanceof SocketTimeoutException));
    }

    public static void onTextReceived(ReactApplicationContext context, int requestId, String devToolsRequestId, String data, String responseType) {
        context.emitDeviceEvent("didReceiveNetworkData", Arrays.asList(requestId, data));
    }

    public static void onBlobReceived(ReactApplicationContext context, int requestId, String devToolsRequestId, Map<String, Object> data, byte[] bytes) {
        context.emitDeviceEvent("didReceiveNetworkData", Arrays.asList(requestId, data));
    }

    public static void onRequestSuccess(ReactApplicationContext context, int requestId, String devToolsRequestId, long contentLength) {
        // Same event name as a failure, with null where onRequestError puts its error text.
        context.emitDeviceEvent("didCompleteNetworkResponse", Arrays.asList(requestId, null));
    }

    /** Headers by name; repeated names are joined with ", ". */
    public static Map<String, String> toHeaderMap(Headers headers) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < headers.size(); i++) {
            // merge keeps the first value and appends later ones in order, so two Set-Cookie
            // headers a and b give "a, b"; LinkedHashMap keeps names in first-seen order.
            map.merge(headers.name(i), headers.value(i), (first, next) -> first + ", " + next);
        }
        return map;
    }
}
