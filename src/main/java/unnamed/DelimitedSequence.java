package unnamed;

import kotlin.jvm.functions.Function2;

/** A text and the function that finds its next delimiter: (text, from) to a Pair of index and length, or null. */
public final class DelimitedSequence {
    public final CharSequence text;
    public final Function2 nextMatch;

    public DelimitedSequence(CharSequence text, Function2 nextMatch) {
        this.text = text;
        this.nextMatch = nextMatch;
    }
}
