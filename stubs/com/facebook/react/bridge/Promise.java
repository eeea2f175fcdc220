// Stand-in for React Native's Promise (the host program's): called members only.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
