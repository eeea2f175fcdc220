package unnamed;

/** Index searches over a range [pos, limit) of a header string. */
public final class ParseUtils {
    private ParseUtils() {
    }

    /** The first index holding one of the delimiters, or limit. */
    public static int indexOfAny(int pos, int limit, String text, String delimiters) {
        for (int i = pos; i < limit; i++) {
            if (delimiters.indexOf(text.charAt(i)) != -1) {
                return i;
            }
        }
        return limit;
    }

    /** The first index holding the character, or limit. */
    public static int indexOfChar(String text, char c, int pos, int limit) {
        for (int i = pos; i < limit; i++) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return limit;
    }

    /** The first index that is not ASCII whitespace, or limit. */
    public static int skipLeadingWhitespace(int pos, int limit, String text) {
        for (int i = pos; i < limit; i++) {
            if (!isWhitespace(text.charAt(i))) {
                return i;
            }
        }
        return limit;
    }

    /** One past the last index that is not ASCII whitespace, or pos. */
    public static int skipTrailingWhitespace(int pos, int limit, String text) {
        for (int i = limit - 1; i >= pos; i--) {
            if (!isWhitespace(text.charAt(i))) {
                return i + 1;
            }
        }
        return pos;
    }

    private static boolean isWhitespace(char c) {
        return c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
    }
}
