/*
 * Watches React Native markers and switches the shared StartupFlags.enabled off when content
 * appears, unless StartupFlags.locked is set.
 */
package unnamed;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

public final class StartupMarkerListener implements ReactMarker.MarkerListener {
    @Override
    public final void logMarker(ReactMarkerConstants ev, String extraData, int tag) {
        // Throws NullPointerException for a null marker before the comparison.
        ev.getClass();
        if (ev == ReactMarkerConstants.CONTENT_APPEARED && !StartupFlags.locked) {
            StartupFlags.enabled = false;
        }
    }
}
