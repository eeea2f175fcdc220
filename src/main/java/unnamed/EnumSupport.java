package unnamed;

/**
 * Helpers of compiled enum switches.
 */
public final class EnumSupport {
    /** The ordinals of an enum of count constants: 0 to count - 1. */
    public static int[] ordinals(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
