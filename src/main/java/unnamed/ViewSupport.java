package unnamed;

import java.util.WeakHashMap;

/** Per-view state kept beside the views, weakly keyed. */
public final class ViewSupport {
    public static final WeakHashMap viewRegistry = new WeakHashMap();

    private ViewSupport() {
    }
}
