package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The registration chain under the name the field encoders use. */
public class FieldRegistry extends ChainBuilder {
    public FieldRegistry(int number) {
        super(number);
    }

    /**
     * Puts a fragment's view in an operation's final state: removed from its parent, visible (added
     * to the container when it has no parent), gone or invisible.
     */
    public static void applyState(int state, View view, ViewGroup container) {
        if (state == Operation.REMOVED) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else if (state == Operation.VISIBLE) {
            if (view.getParent() == null) {
                container.addView(view);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(state == Operation.GONE ? View.GONE : View.INVISIBLE);
        }
    }
}
