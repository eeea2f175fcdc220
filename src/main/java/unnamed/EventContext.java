package unnamed;

/**
 * What an EventMatcher looks at.
 */
public interface EventContext {
}
