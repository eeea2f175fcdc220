package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.adapters.react.NativeModulesProxy;
import expo.modules.adapters.react.ReactAdapterPackage;
import expo.modules.kotlin.AppContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Expo module registry for a React context: one app context with the module classes
 * that packageSource holds, and the legacy modules proxy that the app context reaches weakly.
 */
public final class ModulesDelegate {
    public ReactAdapterPackage adapterPackage;
    public Object options;
    public IndexedHolder packageSource;

    public List createNativeModules(ReactApplicationContext context) {
        AppContext appContext = new AppContext(context, null);
        appContext.register((List) packageSource.value);
        NativeModulesProxy proxy = new NativeModulesProxy();
        appContext.legacyModulesProxyHolder = new WeakReference<>(proxy);
        List modules = new ArrayList();
        modules.add(appContext);
        modules.add(proxy);
        return modules;
    }

    public List createViewManagers(ReactApplicationContext context) {
        return new ArrayList();
    }
}
