// Stand-in for React Native's DefaultTurboModuleManagerDelegate, kept: the served initHybrid is native,
// and the class loads React Native's native libraries through SoLoader as it loads, which can't be had here.
package com.facebook.react.defaults;

import com.facebook.jni.HybridData;

import java.util.List;

/** Creates the native side of the TurboModule manager; with no native runtime here, it holds the packages. */
public class DefaultTurboModuleManagerDelegate {
    public static HybridData initHybrid(List<Object> cxxReactPackages) {
        return new HybridData(cxxReactPackages);
    }
}
