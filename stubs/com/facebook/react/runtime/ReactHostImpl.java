// Stand-in for React Native's ReactHostImpl (the host program): the members the app's files call,
// under the names they call (x, the instance counter; g, a failure of the host).
package com.facebook.react.runtime;

import java.util.concurrent.atomic.AtomicInteger;

public class ReactHostImpl {
    public static final AtomicInteger x = new AtomicInteger();
    public Exception failure;

    public void g(Exception exception) {
        failure = exception;
    }
}
