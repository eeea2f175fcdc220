// Stand-in for React Native's fbjni (not served as a library here): called members only.
package com.facebook.jni;

/** The handle of a native peer object; with no native side here it holds nothing. */
public class HybridData {
}
