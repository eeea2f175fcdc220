package unnamed;

import expo.modules.kotlin.modules.Module;

import java.util.ArrayList;
import java.util.List;

/** The app's Expo modules, in the order the host creates them. */
public final class ModulePackages {
    public static List<Class<? extends Module>> all() {
        List<Class<? extends Module>> modules = new ArrayList<>();
        modules.add(HandBridge.class);
        return modules;
    }
}
