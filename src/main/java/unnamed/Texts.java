package unnamed;

public final class Texts {
    /** The number between the two texts, e.g. "The radio refused the write (status 3)." */
    public static String wrap(int number, String before, String after) {
        return before + number + after;
    }
}
