// Stand-in for React Native's Android package (not served as a library here): called members only.
package com.facebook.react.bridge;

import android.content.Context;

/** The host's application-wide context that modules reach through their app context. */
public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context base) {
        super(base);
    }
}
