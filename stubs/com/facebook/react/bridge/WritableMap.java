// Stand-in for React Native's Android package (not served as a library here): called members only.
package com.facebook.react.bridge;

/** A map that native code fills and hands to JavaScript. */
public interface WritableMap {
}
