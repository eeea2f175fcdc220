package unnamed;

/** The map side of a compass: the compass it shows and the listener of its animations. */
public final class CompassHost {
    public CompassView compassView;
    public Object listener;

    public CompassHost(CompassView compassView, Object listener) {
        this.compassView = compassView;
        this.listener = listener;
    }
}
