package unnamed;

/** A completion and the object that owns it. */
public class Completion {
    public final Object owner;

    public Completion(Object owner) {
        this.owner = owner;
    }
}
