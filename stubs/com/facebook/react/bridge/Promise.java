// Stand-in for React Native's Android package (not served as a library here): called members only.
package com.facebook.react.bridge;

/** The JavaScript promise a native method settles. */
public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
