package unnamed;

import android.graphics.drawable.Drawable;

/** The layers an image view shows; the progress layer's level follows the request's progress. */
public final class ProgressBinding {
    public final ProgressController controller;

    public ProgressBinding(ProgressController controller) {
        this.controller = controller;
    }

    /** Sets the progress layer's level, 0 to 10000 for 0 to 1. */
    public void setProgress(float progress) {
        Drawable layer = controller.find(3);
        if (layer != null) {
            layer.setLevel(Math.round(progress * 10000));
        }
    }
}
