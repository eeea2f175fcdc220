package unnamed;

/** Matches a span of text, updating the match state. */
public interface SpanMatcher {
    boolean onSpanMatch(CharSequence text, int start, int end, MatchState state);
}
