package unnamed;

import android.content.Context;
import android.view.View;

/** Base of the project's views. */
public abstract class BaseView extends View {
    public BaseView(Context context) {
        super(context);
    }
}
