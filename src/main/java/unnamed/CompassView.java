/*
 * Shows a compass image that rotates to the map bearing and, while tracking, fades out once it
 * points north. updateBearing shows and rotates the view when it is off north. When on north, it
 * posts run 500 ms later, and run fades alpha to 0 over 500 ms. The one running fade is kept in
 * compassAnimator, and cancelAnimation clears it before every direct alpha or visibility change.
 * pendingNorthReset makes the next off-north update call the host listener's onAnimationStart, and
 * run clears that flag on the host's compass view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

/**
 * An ImageView that rotates with the map bearing and can fade out while it faces north.
 */
public final class CompassView extends ImageView implements Runnable {
    public CompassHost mapHost;
    public float bearing;
    // hides the compass while it faces north
    public boolean tracking;

    public ViewPropertyAnimator compassAnimator;
    public boolean pendingNorthReset;

    public CompassView(Context context) {
        super(context);
    }

    /**
     * False whenever tracking is off, so the compass then never hides. Example: bearing 0.8 or
     * 359.5 counts as north, and bearing 1.2 does not.
     */
    public final boolean isNorthAligned() {
        // within one degree of north
        return this.tracking && (Math.abs(bearing) >= 359.0 || Math.abs(bearing) <= 1.0);
    }

    public final void cancelAnimation() {
        if (compassAnimator != null) {
            compassAnimator.cancel();
        }
        compassAnimator = null;
    }

    public final void updateBearing(double degrees) {
        this.bearing = (float) degrees;
        if (isEnabled()) {
            if (!isNorthAligned()) {
                cancelAnimation();
                setAlpha(1.0F);
                setVisibility(VISIBLE);
                if (pendingNorthReset) {
                    ((CompassCallbacks) this.mapHost.listener).onAnimationStart();
                }
                setRotation(bearing);
            } else {
                // No delayed run is posted while the view is already invisible or a fade is
                // running.
                if (getVisibility() != INVISIBLE && compassAnimator == null) {
                    postDelayed(this, 500L);
                }
            }
        }
    }

    @Override
    public final void run() {
        // The bearing may have left north during the 500 ms delay, so the check is made again
        // here.
        if (isNorthAligned()) {
            final var map = this.mapHost;
            var compassView = map.compassView;
            if (compassView != null) {
                compassView.pendingNorthReset = false;
            }
            ((CompassCallbacks) this.mapHost.listener).onAnimationFinished();

            cancelAnimation();
            // The fade runs on a hardware layer, and the animator starts on its own at the next
            // frame.
            setLayerType(LAYER_TYPE_HARDWARE, null);
            compassAnimator = animate();
            compassAnimator.alpha(0.0F);
            compassAnimator.setDuration(500L);
            compassAnimator.setListener(new ListenerAdapter(3, this));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled or already facing north hides the view at once, with no fade.
        if (!enabled || isNorthAligned()) {
            cancelAnimation();
            setAlpha(0.0F);
            setVisibility(INVISIBLE);
        } else {
            cancelAnimation();
            setAlpha(1.0F);
            setVisibility(VISIBLE);
            // Re-applies the stored bearing so the rotation and the north check match the current
            // state.
            updateBearing(bearing);
        }
    }

    public Drawable getCompassImage() {
        return getDrawable();
    }

    public void setCompassImage(Drawable image) {
        setImageDrawable(image);
    }
}
