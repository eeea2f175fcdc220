package unnamed;

/** Something with a width and a height. */
public interface Dimensioned {
    int getWidth();

    int getHeight();
}
