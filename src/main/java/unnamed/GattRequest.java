package unnamed;

/** A request to the radio, run one at a time by RadioLink's queue. */
public abstract class GattRequest {
    public int attempts;
}
