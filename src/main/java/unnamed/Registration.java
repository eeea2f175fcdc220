package unnamed;

/** A registration that is ended by dispose. */
public interface Registration {
    void dispose();
}
