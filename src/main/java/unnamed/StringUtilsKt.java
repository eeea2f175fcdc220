/*
 * String helpers that null-check their inputs with getClass and then delegate to java.lang.String.
 * On top of that they add a case-insensitive prefix test routed through regionMatches, a repeat
 * with shortcuts for counts 0 and 1 and for empty or single-character input, and a replace-all
 * loop that builds its result in one StringBuilder.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class StringUtilsKt extends StringsBase {
    /**
     * With ignoreCase false this is a plain prefix test; with ignoreCase true case is ignored over
     * the prefix length.
     */
    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        str.getClass();
        prefix.getClass();
        return !ignoreCase ? str.startsWith(prefix) : regionMatches(0, 0, prefix.length(), str, prefix, ignoreCase);
    }

    /**
     * Same test, starting at offset startIndex of str.
     */
    public static boolean startsWith(int startIndex, String str, String prefix, boolean ignoreCase) {
        str.getClass();
        return !ignoreCase ? str.startsWith(prefix, startIndex) : regionMatches(startIndex, 0, prefix.length(), str, prefix, ignoreCase);
    }

    public static boolean endsWith(String str, String suffix) {
        str.getClass();
        return str.endsWith(suffix);
    }

    public static final boolean regionMatches(int thisOffset, int otherOffset, int length, String str, String other, boolean ignoreCase) {
        str.getClass();
        other.getClass();
        // With ignoreCase false the case-sensitive overload is used; with true, case is ignored
        // character by character over the given length.
        return !ignoreCase ? str.regionMatches(thisOffset, other, otherOffset, length) : str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static String replace(String str, char oldChar, char newChar) {
        str.getClass();
        String replaced = str.replace(oldChar, newChar);
        replaced.getClass();
        return replaced;
    }

    public static String repeat(int i, CharSequence charSequence) {
        charSequence.getClass();
        // A negative count goes to Failures.illegalArgument with the message shown. A count of 0
        // gives "" and a count of 1 returns the sequence's own string.
        if (i < 0) {
            Failures.illegalArgument(i, 46, "Count 'n' must be non-negative, but was ");
            return null;
        }
        if (i == 0) {
            return "";
        }
        if (i == 1) {
            return charSequence.toString();
        }
        int length = charSequence.length();
        // An empty sequence repeats to "" for any count of two or more.
        if (length == 0) {
            return "";
        }
        // Input of several characters is appended i times into a builder sized length*i; for
        // example, repeat(3, "ab") gives "ababab".
        if (length != 1) {
            StringBuilder sb = new StringBuilder(charSequence.length() * i);
            int count = 1;
            if (1 <= i) {
                while (true) {
                    sb.append(charSequence);
                    if (count == i) {
                        break;
                    }
                    count++;
                }
            }
            return sb.toString();
        }
        // A single character fills a char array directly; for example, repeat(4, "x") gives
        // "xxxx".
        char first = charSequence.charAt(0);
        char[] chars = new char[i];
        for (int index = 0; index < i; index++) {
            chars[index] = first;
        }
        return new String(chars);
    }

    /**
     * Replaces matches of oldValue with newValue: replace("a.b.c", ".", "-") gives "a-b-c"; with
     * no match str itself is returned.
     */
    public static String replace(String str, String oldValue, String newValue) {
        str.getClass();
        newValue.getClass();
        int index = StringsKt.indexOf(str, oldValue, 0, false);
        if (index < 0) {
            return str;
        }
        int length = oldValue.length();
        // The search step is at least 1, so an empty oldValue still advances.
        int step = length >= 1 ? length : 1;
        // The capacity is newValue's length plus the text left after removing one match. For
        // "a.b.c" with "." and "-" that is 1 + 4 = 5, the exact result length for a single match
        // and a starting size otherwise. A negative sum means int overflow and is reported as
        // OutOfMemoryError.
        int remaining = str.length() - length;
        int capacity = newValue.length() + remaining;
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(capacity);
        int i = 0;
        // Each pass copies the text from the previous match end i up to index, then newValue, then
        // searches from index+step. For "a.b.c", the matches at 1 and 3 give "a-" and "b-", and
        // the tail "c" follows after the loop. With an empty oldValue, "ab" and "-" give "-a-b-":
        // the break at index == length stops after the final empty match.
        do {
            sb.append((CharSequence) str, i, index);
            sb.append(newValue);
            i = index + length;
            if (index >= str.length()) {
                break;
            }
            index = StringsKt.indexOf(str, oldValue, index + step, false);
        } while (index > 0);
        sb.append((CharSequence) str, i, str.length());
        return sb.toString();
    }

    public static boolean equalsIgnoreCase(String str, String other) {
        // Two nulls are equal and a null against a non-null is not; a non-null str against a null
        // other gives false through String.equalsIgnoreCase.
        if (str == null) {
            return other == null;
        }
        return str.equalsIgnoreCase(other);
    }
}
