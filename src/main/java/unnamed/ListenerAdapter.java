/*
 * Does cleanup when an animation ends, chosen by mode; only mode 3 acts and every other mode does
 * nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Animation listener; mode 3 hides a compass once its fade has ended. */
public final class ListenerAdapter extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;

    public ListenerAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mode == 3) {
            // Turns the compass back to no offscreen layer, hides it while it keeps its layout
            // space, and clears its reference to the finished animator.
            CompassView compass = (CompassView) target;
            compass.setLayerType(View.LAYER_TYPE_NONE, null);
            compass.setVisibility(View.INVISIBLE);
            compass.compassAnimator = null;
        }
    }
}
