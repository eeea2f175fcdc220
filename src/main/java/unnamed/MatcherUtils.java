package unnamed;

/**
 * Calls on an EventMatcher.
 */
public final class MatcherUtils {
    public static boolean matches(EventMatcher matcher, EventContext context) {
        return matcher.matches(context);
    }
}
