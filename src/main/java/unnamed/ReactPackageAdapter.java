package unnamed;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.adapters.react.ReactAdapterPackage;

import java.util.List;

/**
 * Hands React Native its native modules and view managers by forwarding both calls to one
 * delegate, which is built once per instance in the constructor.
 */
public final class ReactPackageAdapter implements ReactPackage {
    // ─────────────────────────────────────────────────────────────────────
    // INTERNAL COMPONENTS
    // ─────────────────────────────────────────────────────────────────────
    public static final LazyValue sharedFactory;


    // ─────────────────────────────────────────────────────────────────────
    // STATE
    // ─────────────────────────────────────────────────────────────────────
    public final ModulesDelegate delegate;

    // ─────────────────────────────────────────────────────────────────────
    // STATIC INITIALIZER
    // ─────────────────────────────────────────────────────────────────────
    static {
        DeferredFactory factory = new DeferredFactory(13);
        sharedFactory = new LazyValue(factory);
    }

    // ─────────────────────────────────────────────────────────────────────
    // CONSTRUCTOR
    // ─────────────────────────────────────────────────────────────────────
    public ReactPackageAdapter() {
        // create moduleList
        List moduleList = ModulePackages.all();

        // create delegate
        ModulesDelegate modulesDelegate = new ModulesDelegate();
        modulesDelegate.adapterPackage = new ReactAdapterPackage();
        modulesDelegate.options = null;

        // The module list from ModulePackages.all() is read once here and kept in this holder, so
        // modules registered after construction are not seen by this instance.
        IndexedHolder packageSource = new IndexedHolder(29);
        packageSource.value = moduleList;
        modulesDelegate.packageSource = packageSource;

        delegate = modulesDelegate;
    }

    // ─────────────────────────────────────────────────────────────────────
    // LIFECYCLE / FACTORY METHODS
    // ─────────────────────────────────────────────────────────────────────
    @Override
    public final List createNativeModules(ReactApplicationContext context) {
        // Forces a NullPointerException on a null context before anything is delegated;
        // createViewManagers has no such check.
        context.getClass();

        return delegate.createNativeModules(context);
    }

    @Override
    public final List createViewManagers(ReactApplicationContext context) {
        return delegate.createViewManagers(context);
    }
}
