package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Ends a fast-scroll bar's show or hide: shown at full value, hidden at zero. */
public final class ScrollbarAnimatorListener extends AnimatorListenerAdapter {
    public final FastScrollDecoration decoration;
    public boolean canceled;

    public ScrollbarAnimatorListener(FastScrollDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        canceled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled run is followed by the one that replaced it.
        if (canceled) {
            return;
        }
        FastScrollDecoration d = decoration;
        if (((Float) d.animator.getAnimatedValue()).floatValue() == 0.0f) {
            d.animationState = 0;
            d.setState(0);
        } else {
            d.animationState = 2;
            d.recyclerView.invalidate();
        }
    }
}
