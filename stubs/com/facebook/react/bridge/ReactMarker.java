// Stand-in for React Native's Android package (not served as a library here): called members only.
package com.facebook.react.bridge;

/** React Native's performance markers. */
public final class ReactMarker {
    /** Hears each marker logged. */
    public interface MarkerListener {
        void logMarker(ReactMarkerConstants name, String tag, int instanceKey);
    }

    private ReactMarker() {
    }
}
