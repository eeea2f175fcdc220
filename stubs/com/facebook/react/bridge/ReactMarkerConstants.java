// Stand-in for React Native's ReactMarkerConstants: the markers the app's files name.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    REACT_CONTEXT_THREAD_END,
    VM_INIT
}
