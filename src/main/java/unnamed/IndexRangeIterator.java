/*
 * Yields first, first+step and onward while the values stay within last, keeping only the next
 * value and a flag that turns false once another step would pass last.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/** Walks an IndexRange without boxing. */
public final class IndexRangeIterator extends IntIterator {
    public final int last;
    public final int step;
    public boolean hasMore;
    public int next;

    public IndexRangeIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        // A step pointing away from last gives no values: first 5, last 1, step 1 is empty at
        // once.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        // The sum is taken in long so a step past the int limit ends the walk instead of wrapping
        // around.
        long following = (long) value + step;
        // Trace with first 0, last 5, step 2: it returns 0, 2 and 4, then 6 exceeds 5 and clears
        // hasMore.
        if (step > 0 ? following > last : following < last) {
            hasMore = false;
        } else {
            next = (int) following;
        }
        return value;
    }
}
