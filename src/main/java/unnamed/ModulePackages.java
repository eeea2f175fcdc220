/*
 * Lists the Expo module classes for the host to register, building a fresh mutable list on each
 * call.
 */
package unnamed;

import expo.modules.kotlin.modules.Module;

import java.util.ArrayList;
import java.util.List;

/** The app's Expo modules, in the order the host creates them. */
public final class ModulePackages {
    /**
     * A caller may change the returned list without affecting later calls. The list comes back in
     * the same order as the add calls below.
     */
    public static List<Class<? extends Module>> all() {
        // Seventeen classes follow, one add each.
        List<Class<? extends Module>> modules = new ArrayList<>();
        modules.add(HandBridge.class);
        modules.add(NotifyModule.class);
        modules.add(NetworkStateModule.class);
        modules.add(GyroscopeModule.class);
        modules.add(WidgetsModule.class);
        modules.add(LocationDefinition.class);
        modules.add(BroadcoilVoiceModule.class);
        modules.add(BroadcoilTalkModule.class);
        modules.add(TalkModule.class);
        modules.add(BroadmeshBluetoothModule.class);
        modules.add(RadioModule.class);
        modules.add(NotificationPermissionsModule.class);
        modules.add(ReactHostModule.class);
        modules.add(FontRendererModule.class);
        modules.add(LegacyProxyModule.class);
        modules.add(SystemUiModule.class);
        modules.add(FontRegistry.class);
        return modules;
    }
}
