/*
 * Adds a release callback through a TapListener on top of TouchHandler's own touch processing.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public final class SingleTapUpDetector extends TouchHandler {
    public final TapListener listener;

    public SingleTapUpDetector(TapListener listener, Context context) {
        super(context, true);
        this.listener = listener;
    }

    @Override
    public final boolean handleTouch(MotionEvent motionEvent) {
        // Notify on release, then still pass every event to the base
        // handler.
        if (motionEvent != null && motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            this.listener.onRelease();
        }
        // A null event is passed on too.
        return super.handleTouch(motionEvent);
    }
}
