package unnamed;

import android.view.View;

/** Controls a view (API 30 and above). */
public final class ViewControllerImpl {
    public final int kind;
    public View view;

    public ViewControllerImpl(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
