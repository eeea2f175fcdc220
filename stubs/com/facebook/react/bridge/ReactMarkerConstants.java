// Stand-in for React Native's Android package (not served as a library here): called members only.
package com.facebook.react.bridge;

/** The names of React Native's performance markers that the app's files name. */
public enum ReactMarkerConstants {
    CONTENT_APPEARED,
    REACT_CONTEXT_THREAD_END,
    VM_INIT
}
