// Stand-in for expo-camera's camera view (Expo's camera package is not served as an Android
// library): called members only.
package expo.modules.camera;

import kotlinx.coroutines.CoroutineScope;

public class ExpoCameraView {
    public CoroutineScope scope;
}
