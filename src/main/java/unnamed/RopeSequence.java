/*
 * Keeps two byte sequences as children, hands their joined bytes to the base class, and tracks
 * length and depth to judge balance against a Fibonacci table.
 */
package unnamed;


/** Two byte sequences joined; balanced when deep enough for its length. */
public final class RopeSequence extends ByteSequence {
    /** Minimum length for each depth: Fibonacci numbers from 1, 1. */
    public static final int[] minLengthByDepth;
    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    public final int depth;

    static {
        int[] table = new int[47];
        table[0] = 1;
        table[1] = 1;
        for (int i = 2; i < table.length; i++) {
            // The sum is taken in long because index 46 would pass int range; that entry is
            // clamped to Integer.MAX_VALUE.
            long next = (long) table[i - 1] + table[i - 2];
            table[i] = next > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) next;
        }
        minLengthByDepth = table;
    }

    public RopeSequence(ByteSequence left, ByteSequence right) {
        super(left.concat(right).toByteArray());
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        // A piece that is not a rope counts as depth 0, so joining two plain sequences gives depth
        // 1.
        this.depth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    private static int depthOf(ByteSequence piece) {
        return piece instanceof RopeSequence ? ((RopeSequence) piece).depth : 0;
    }

    public static int minLength(int depth) {
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
    }

    @Override
    public boolean isBalanced() {
        // Depth 1 needs minLength(3) = 3 bytes; depth 45 or more needs Integer.MAX_VALUE.
        return totalLength >= minLength(depth + 2);
    }
}
