// Stand-in for React Native's ReactPackage (not served as a library here), under the name this
// build gives it: called members only.
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** What the React Native host asks a package for: its native modules and its view managers. */
public interface NativePackage {
    List createNativeModules(ReactApplicationContext context);

    List createViewManagers(ReactApplicationContext context);
}
