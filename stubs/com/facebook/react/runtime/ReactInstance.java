// Stand-in for React Native's bridgeless instance, kept: the served class is package-private, so
// InstanceSupplier (package unnamed) can't name it.
package com.facebook.react.runtime;

/** A running React instance. */
public class ReactInstance {
}
