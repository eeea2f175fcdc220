// Stand-in for maplibre-react-native's Android module (not served as a library here): called members only.
package org.maplibre.reactnative.modules;

import java.util.ArrayList;
import java.util.List;

/** The offline-pack module: keeps the offline regions it knows of. */
public class MLRNOfflineModule {
    public final List<Object> regions = new ArrayList<>();

    public void clearRegions() {
        regions.clear();
    }
}
