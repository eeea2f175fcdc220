// Stand-in for expo-camera's camera view: the props the app's setters set, kept on the view.
package expo.modules.camera;

import android.content.Context;
import android.widget.FrameLayout;

public class ExpoCameraView extends FrameLayout {
    public boolean shouldScanBarcodes;
    public boolean animateShutter = true;
    public boolean mute;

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
