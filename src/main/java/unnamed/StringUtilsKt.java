package unnamed;

import kotlin.text.StringsKt;

public abstract class StringUtilsKt extends StringsBase {
    /**
     * With z false this is a plain prefix test; with z true case is ignored over the prefix
     * length.
     */
    public static boolean startsWith(String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        return !z ? str.startsWith(str2) : regionMatches(0, 0, str2.length(), str, str2, z);
    }

    /**
     * Same test, starting at offset i of str.
     */
    public static boolean startsWith(int i, String str, String str2, boolean z) {
        str.getClass();
        return !z ? str.startsWith(str2, i) : regionMatches(i, 0, str2.length(), str, str2, z);
    }

    public static boolean endsWith(String str, String str2) {
        str.getClass();
        return str.endsWith(str2);
    }

    public static final boolean regionMatches(int i, int i2, int i3, String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        return !z ? str.regionMatches(i, str2, i2, i3) : str.regionMatches(z, i, str2, i2, i3);
    }

    public static String replace(String str, char c, char c2) {
        str.getClass();
        String replaced = str.replace(c, c2);
        replaced.getClass();
        return replaced;
    }

    /**
     * Returns charSequence repeated i times: repeat(3, "ab") is "ababab"; a zero count or empty
     * input gives "".
     */
    public static String repeat(int i, CharSequence charSequence) {
        charSequence.getClass();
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
        if (length == 0) {
            return "";
        }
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
        // One-character input fills a char array directly, without a StringBuilder.
        char first = charSequence.charAt(0);
        char[] chars = new char[i];
        for (int i2 = 0; i2 < i; i2++) {
            chars[i2] = first;
        }
        return new String(chars);
    }

    /**
     * Replaces matches of str2 with str3: replace("a.b.c", ".", "-") gives "a-b-c"; with no match
     * str itself is returned.
     */
    public static String replace(String str, String str2, String str3) {
        str.getClass();
        str3.getClass();
        int index = StringsKt.indexOf(str, str2, 0, false);
        if (index < 0) {
            return str;
        }
        int length = str2.length();
        // The search step is at least 1, so an empty str2 still advances.
        int step = length >= 1 ? length : 1;
        int remaining = str.length() - length;
        int capacity = str3.length() + remaining;
        // Negative only when the int sum overflowed.
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(capacity);
        int i = 0;
        do {
            sb.append((CharSequence) str, i, index);
            sb.append(str3);
            i = index + length;
            if (index >= str.length()) {
                break;
            }
            index = StringsKt.indexOf(str, str2, index + step, false);
        } while (index > 0);
        sb.append((CharSequence) str, i, str.length());
        return sb.toString();
    }

    public static boolean equalsIgnoreCase(String str, String str2) {
        // Null equals only null.
        if (str == null) {
            return str2 == null;
        }
        return str.equalsIgnoreCase(str2);
    }
}
