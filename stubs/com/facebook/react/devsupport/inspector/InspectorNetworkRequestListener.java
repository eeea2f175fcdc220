// Stand-in for React Native's network inspector listener, kept: the served one's callbacks are native
// methods of React Native's JNI library, which can't be loaded here.
package com.facebook.react.devsupport.inspector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
/** Records what a request reports to the inspector: headers, data, completion or an error. */
public class InspectorNetworkRequestListener {
    public final List<Object> events = new ArrayList<>();

    public void onHeaders(int code, Map<String, String> headers) {
        events.add(code);
        events.add(headers);
    }

    public void onData(String data) {
        events.add(data);
    }

    public void onCompletion() {
        events.add("complete");
    }

    public void onError(String message) {
        events.add("error: " + message);
    }
}
