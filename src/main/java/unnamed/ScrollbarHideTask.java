package unnamed;

/** Fades a fast-scroll bar out: runs while it is shown or showing, and turns the fade back from where it is. */
public final class ScrollbarHideTask implements Runnable {
    public final FastScrollDecoration decoration;

    public ScrollbarHideTask(FastScrollDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void run() {
        FastScrollDecoration d = decoration;
        if (d.animationState == 1) {
            d.animator.cancel();
        } else if (d.animationState != 2) {
            return;
        }
        d.animationState = 3;
        d.animator.setFloatValues(((Float) d.animator.getAnimatedValue()).floatValue(), 0.0f);
        d.animator.setDuration(500L);
        d.animator.start();
    }
}
