// Stand-in for React Native's networking module, kept: ObservableValue reaches shuttingDown, removeRequest,
// responseHandlers and readWithProgress, which the served module keeps private.
package com.facebook.react.modules.network;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;

/** The requests in flight by id, the handlers that take whole responses, and text streaming. */
public class NetworkingModule {
    public final ReactApplicationContext context;
    public volatile boolean shuttingDown;
    public final Map<Integer, Object> requests = new ConcurrentHashMap<>();
    public final List<Object> responseHandlers = new CopyOnWriteArrayList<>();

    public NetworkingModule(ReactApplicationContext context) {
        this.context = context;
    }

    public void removeRequest(int requestId) {
        requests.remove(requestId);
    }

    /** Sends the body's text in chunks as it arrives, each with the count read so far and the total. */
    public void readWithProgress(int requestId, String devToolsRequestId, ResponseBody body) throws IOException {
        long total = body.contentLength();
        long loaded = 0;
        char[] chunk = new char[8192];
        Reader reader = body.charStream();
        for (int count; (count = reader.read(chunk)) != -1; ) {
            loaded += count;
            context.emitDeviceEvent("didReceiveNetworkIncrementalData", Arrays.asList(requestId, new String(chunk, 0, count), loaded, total));
        }
    }
}
