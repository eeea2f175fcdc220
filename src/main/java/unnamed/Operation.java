package unnamed;

import android.view.View;

/**
 * A change to a fragment's view: the state it ends in, one of {@link #REMOVED}, {@link #VISIBLE},
 * {@link #GONE} and {@link #INVISIBLE}.
 */
public final class Operation {
    public static final int REMOVED = 0;
    public static final int VISIBLE = 1;
    public static final int GONE = 2;
    public static final int INVISIBLE = 3;

    public final int finalState;
    public final Fragment fragment;

    public Operation(int finalState, Fragment fragment) {
        this.finalState = finalState;
        this.fragment = fragment;
    }

    /** The fragment an operation changes: its root view. */
    public static final class Fragment {
        public final View rootView;

        public Fragment(View rootView) {
            this.rootView = rootView;
        }
    }
}
