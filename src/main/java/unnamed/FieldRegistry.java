package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The registration chain under the name the field encoders use. */
public class FieldRegistry extends ChainBuilder {
    /** Appends the two parts and returns the whole text. */
    public static String i(StringBuilder text, String a, String b) {
        return text.append(a).append(b).toString();
    }

    public static String h(String a, String b, String c) {
        return a + b + c;
    }

    public FieldRegistry(int number) {
        super(number);
    }

    /** The number written after the prefix, e.g. "Stream-3". */
    public static String prefixed(int number, String prefix) {
        return prefix + number;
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
