/*
 * Forwards a list of objects to React Native's default TurboModule delegate to create its native
 * hybrid state.
 */
package unnamed;

import com.facebook.jni.HybridData;
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate;

import java.util.List;

public final class HybridInitializer {
    public final HybridData initHybrid(List<Object> list) {
        return DefaultTurboModuleManagerDelegate.initHybrid(list);
    }
}
