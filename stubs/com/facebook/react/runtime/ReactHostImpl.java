// Stand-in for React Native's bridgeless host, kept: the first commit reads its counter and calls
// g(exception), which the served ReactHostImpl keeps private.
package com.facebook.react.runtime;

import java.util.concurrent.atomic.AtomicInteger;

/** The host of the React instance: the failure handed to it. */
public class ReactHostImpl {
    public static final AtomicInteger counter = new AtomicInteger();
    public Exception failure;

    public void g(Exception exception) {
        failure = exception;
    }
}
