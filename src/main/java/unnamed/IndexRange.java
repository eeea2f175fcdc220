/*
 * Holds an inclusive integer progression's first, last and step, and hands iteration to
 * IndexRangeIterator, which decides from the step's sign which way it runs.
 */
package unnamed;

import java.util.Iterator;

/** Kotlin's int progression: first to last inclusive, by step. */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexRangeIterator(first, last, step);
    }
}
