// Stand-in for Expo's legacy native modules proxy: it holds no legacy module, so every call is
// refused through the promise.
package expo.modules.adapters.react;

import com.facebook.react.bridge.ReadableArray;

import expo.modules.kotlin.Promise;

public class NativeModulesProxy {
    public void callMethod(String moduleName, String methodName, ReadableArray arguments, Promise promise) {
        promise.reject("E_NO_MODULE", "No legacy module named " + moduleName + ".", null);
    }
}
