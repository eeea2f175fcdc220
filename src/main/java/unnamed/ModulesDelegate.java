package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.adapters.react.ReactAdapterPackage;
import expo.modules.kotlin.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Expo module registry for a React context: one app context with the module classes
 * that packageSource holds.
 */
public final class ModulesDelegate {
    public ReactAdapterPackage adapterPackage;
    public Object options;
    public IndexedHolder packageSource;

    public List createNativeModules(ReactApplicationContext context) {
        AppContext appContext = new AppContext(context, null);
        appContext.register((List) packageSource.value);
        List modules = new ArrayList();
        modules.add(appContext);
        return modules;
    }

    public List createViewManagers(ReactApplicationContext context) {
        return new ArrayList();
    }
}
