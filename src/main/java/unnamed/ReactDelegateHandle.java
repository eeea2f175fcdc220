package unnamed;

import android.app.Activity;

/** The React delegate of a host activity; reloading starts the activity afresh. */
public final class ReactDelegateHandle {
    public final Activity activity;

    public ReactDelegateHandle(Activity activity) {
        this.activity = activity;
    }

    public void reload() {
        activity.recreate();
    }

    /** What holds a React delegate: the host activity's delegate. */
    public interface Owner {
        ReactDelegateHandle getReactDelegate();
    }
}
