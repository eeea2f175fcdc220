/*
 * Listener for animation steps whose kind picks the action. Only kind 1 does anything: it fades a
 * FastScrollDecoration's vertical thumb and track together. Any other kind ignores each step.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Animation step listener; kind 1 sets a fast-scroll bar's opacity from the animated value. */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public UpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            FastScrollDecoration d = (FastScrollDecoration) target;
            // The animated value must be a Float; scaling by 255 and truncating gives the alpha,
            // e.g. 0.5 gives 127.
            int alpha = (int) (((Float) animation.getAnimatedValue()).floatValue() * 255.0f);
            d.verticalThumb.setAlpha(alpha);
            d.verticalTrack.setAlpha(alpha);
            // Invalidating the RecyclerView redraws it so the new alpha shows.
            d.recyclerView.invalidate();
        }
    }
}
