// Stand-in for React Native's bridgeless instance (not served as a library here): called members only.
package com.facebook.react.runtime;

/** A running React instance. */
public class ReactInstance {
}
