// Stand-in for React Native's Android package (not served as a library here): called members only.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/** The host's context of a running JavaScript app. */
public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }
}
