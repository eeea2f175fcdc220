package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** Passes touch events to a gesture detector; the flag turns its long-press detection on or off. */
public class TouchHandler {
    public final GestureDetector detector;

    public TouchHandler(Context context, boolean longPressEnabled) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        detector.setIsLongpressEnabled(longPressEnabled);
    }

    public boolean handleTouch(MotionEvent motionEvent) {
        return motionEvent != null && detector.onTouchEvent(motionEvent);
    }
}
