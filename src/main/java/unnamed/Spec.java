package unnamed;

/** A resource spec built from one value. */
public final class Spec {
    public final int value;

    public Spec(int value) {
        this.value = value;
    }
}
