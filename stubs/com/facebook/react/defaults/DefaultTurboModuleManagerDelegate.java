// Stand-in for React Native's Android package (not served as a library here): called members only.
package com.facebook.react.defaults;

import com.facebook.jni.HybridData;

import java.util.List;

/** Creates the native side of the TurboModule manager; there is no native runtime here. */
public class DefaultTurboModuleManagerDelegate {
    public static HybridData initHybrid(List<Object> cxxReactPackages) {
        return new HybridData();
    }
}
