/*
 * Splits text into the ranges between successive delimiter matches and yields each one as an
 * IntRange, with the tail after the last match as the final range. State -1 means the next range
 * is not computed yet, 1 means it is ready in nextRange, and 0 means iteration is over. hasNext
 * and next compute ranges lazily through appendNext.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RegexMatchIterator implements Iterator, KMappedMarker {
    public IntRange nextRange;
    public final DelimitedSequence input;
    public int state;
    public int currentIndex;
    public int nextSearchIndex;

    public RegexMatchIterator(DelimitedSequence input) {
        this.input = input;
        this.state = -1;
        // coerceIn(0, 0, length) is 0 for any length, so both indices start at the beginning of
        // the text.
        this.nextSearchIndex = this.currentIndex = RangesKt.coerceIn(0, 0, ((CharSequence) input.text).length());
    }

    public final void appendNext() {
        CharSequence text = (CharSequence) this.input.text;
        if (this.nextSearchIndex < 0) {
            this.state = 0;
            this.nextRange = null;
            return;
        }
        if (this.nextSearchIndex > text.length()) {
            this.nextRange = new IntRange(this.currentIndex, text.length() - 1);
            this.nextSearchIndex = -1;
        } else {
            // nextMatch returns the match start and the match length as a pair, or null when no
            // match remains.
            Pair match = (Pair) ((Function2) this.input.nextMatch).invoke(text, this.nextSearchIndex);
            if (match == null) {
                this.nextRange = new IntRange(this.currentIndex, text.length() - 1);
                this.nextSearchIndex = -1;
            } else {
                int index = ((Number) match.getFirst()).intValue();
                int length = ((Number) match.getSecond()).intValue();
                // For "a,b" with "," matched at 1: the first range is 0..0, and currentIndex and
                // nextSearchIndex become 2. With no further match the next range is 2..2, and then
                // state becomes 0.
                this.nextRange = RangesKt.until(this.currentIndex, index);
                this.currentIndex = index + length;
                // An empty match advances by one to avoid matching at the same place again.
                this.nextSearchIndex = this.currentIndex + (length == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            appendNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            appendNext();
        }
        int currentState = this.state;
        if (currentState == 0) {
            Errors.noSuchElement();
            return null;
        } else {
            IntRange range = this.nextRange;
            this.nextRange = null;
            // Resetting state to -1 makes the following hasNext or next compute a fresh range.
            this.state = -1;
            return range;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
