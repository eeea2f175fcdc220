package unnamed;

import com.facebook.react.bridge.ReactMarker;

/** A root view attached to the screen and its marker listener. */
public class ViewAttachment {
    public Object rootView;
    public final ReactMarker.MarkerListener markerListener;

    public ViewAttachment(ReactMarker.MarkerListener markerListener) {
        this.markerListener = markerListener;
    }
}
