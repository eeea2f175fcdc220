// Stand-in for React Native's Android package (not served as a library here): called members only.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

/** The host's context of a running JavaScript app. */
public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }

    /** Hands an event to JavaScript's device event emitter; here there is no JavaScript, so it is logged. */
    public void emitDeviceEvent(String eventName, Object data) {
        Log.i("ReactContext", eventName + " " + data);
    }
}
