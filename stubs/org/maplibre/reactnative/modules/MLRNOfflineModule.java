// Stand-in for MapLibre React Native's offline module: the regions it lists, and clearRegions.
package org.maplibre.reactnative.modules;

import java.util.ArrayList;
import java.util.List;

public class MLRNOfflineModule {
    public final List<Object> regions = new ArrayList<>();

    public void clearRegions() {
        regions.clear();
    }
}
