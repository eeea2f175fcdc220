package unnamed;

/** The name the write bodies give a {@link GattConnection}. */
public final class PeerConnection extends GattConnection {
    public PeerConnection(String id, boolean keep) {
        super(id, keep);
    }
}
