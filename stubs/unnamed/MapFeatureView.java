// Stand-in for maplibre-react-native's AbstractMapFeature (not served as a library here): called members only.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A view that adds one feature (source or layer) to a map. */
public abstract class MapFeatureView extends ViewGroup {
    public MapFeatureView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
