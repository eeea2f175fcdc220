// Stand-in for fbjni's HybridData, kept: the served one (com.facebook.fbjni:fbjni 0.7.0; 0.6.0, which
// react-android names, is not served) loads libfbjni through NativeLoader as it loads, which fails here.
package com.facebook.jni;

/** The handle of a native peer object; with no native side here, the peer is what it was made from. */
public class HybridData {
    public final Object peer;

    public HybridData(Object peer) {
        this.peer = peer;
    }
}
