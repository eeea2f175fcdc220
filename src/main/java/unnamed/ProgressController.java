package unnamed;

import android.graphics.drawable.Drawable;

/** Layered drawables by index; changes inside a batch are drawn once, when the batch ends. */
public final class ProgressController {
    public final Drawable[] layers;
    public int batchDepth;

    public ProgressController(Drawable[] layers) {
        this.layers = layers;
    }

    public Drawable find(int index) {
        return index < layers.length ? layers[index] : null;
    }

    public void endBatch() {
        batchDepth--;
        if (batchDepth == 0) {
            for (Drawable layer : layers) {
                if (layer != null) {
                    layer.invalidateSelf();
                }
            }
        }
    }
}
