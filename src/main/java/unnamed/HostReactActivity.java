package unnamed;

import android.app.Activity;

/** An activity that hosts the React app, with the delegate that reloads it. */
public class HostReactActivity extends Activity {
    public final ReactDelegateHandle.Owner reactActivityDelegate = () -> new ReactDelegateHandle(this);
}
