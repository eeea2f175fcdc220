package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that hosts the React root. */
public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
