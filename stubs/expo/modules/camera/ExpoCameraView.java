// Stand-in for expo-camera's camera view: the props the app's setters set, kept on the view, and
// the coroutine scope its picture saves run in.
package expo.modules.camera;

import android.content.Context;
import android.widget.FrameLayout;

import kotlinx.coroutines.CoroutineScope;

public class ExpoCameraView extends FrameLayout {
    public boolean shouldScanBarcodes;
    public boolean animateShutter = true;
    public boolean mute;
    public CoroutineScope scope;

    public ExpoCameraView(Context context) {
        super(context);
    }

    public void setShouldScanBarcodes(boolean value) {
        shouldScanBarcodes = value;
    }

    public void setAnimateShutter(boolean value) {
        animateShutter = value;
    }

    public void setMute(boolean value) {
        mute = value;
    }
}
