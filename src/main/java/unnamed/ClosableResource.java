package unnamed;

/** A resource closed when its work fails. */
public interface ClosableResource {
    void close();
}
