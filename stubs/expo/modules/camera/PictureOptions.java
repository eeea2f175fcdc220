// Stand-in for expo-camera's picture options (Expo's camera package is not served as an Android
// library): called members only.
package expo.modules.camera;

public class PictureOptions {
    public boolean fastMode;

    public boolean getFastMode() {
        return fastMode;
    }
}
