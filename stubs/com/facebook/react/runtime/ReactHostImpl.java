// Stand-in for React Native's bridgeless host (not served as a library here): called members only.
package com.facebook.react.runtime;

import java.util.concurrent.atomic.AtomicInteger;

/** The host of the React instance; counts the hosts made. */
public class ReactHostImpl {
    public static final AtomicInteger counter = new AtomicInteger();
    public Exception failure;

    public void g(Exception exception) {
        failure = exception;
    }
}
