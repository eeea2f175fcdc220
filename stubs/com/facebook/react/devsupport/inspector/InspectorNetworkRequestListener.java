package com.facebook.react.devsupport.inspector;

// Stand-in for React Native's network inspector listener (React Native's Android package is not served): called members only.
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
