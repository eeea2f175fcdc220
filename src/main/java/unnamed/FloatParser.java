/*
 * Decides whether a trimmed string has the form of a Java floating-point literal. That form is an
 * optional sign, then decimal or hexadecimal digits with an optional fraction, or NaN or Infinity,
 * then an exponent and an f or d suffix where allowed. The method walks one index forward through
 * the mantissa and then the exponent, and returns as soon as the answer is settled.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class FloatParser extends StringsBase {
    public static final boolean isFloatString(String value) {
        int start = 0;
        int end = value.length() - 1;
        // Any char up to and including space counts as whitespace at either end, so a blank string
        // returns false.
        while (start <= end && value.charAt(start) <= ' ') {
            start++;
        }
        if (start > end) {
            return false;
        }
        while (end > start && value.charAt(end) <= ' ') {
            end--;
        }
        if (value.charAt(start) == '+' || value.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean hex = false;
        // A lone zero after an optional sign, such as "-0", is accepted at once.
        if (value.charAt(start) == '0') {
            int index = start + 1;
            if (index > end) {
                return true;
            }
            if ((value.charAt(index) | ' ') == 'x') {
                start += 2;
                int index3;
                for (index3 = start; index3 <= end; index3++) {
                    char it = value.charAt(index3);
                    // Subtracting in char wraps values below '0' to large numbers, so one
                    // comparison tests a whole range. A char stops the scan unless it is 0-9 or,
                    // after OR with space, a-f.
                    if ((char) (it - '0') >= 10 && (char) ((it | ' ') - 'a') >= 6) {
                        break;
                    }
                }
                boolean hasDigits = start != index3;
                if (index3 <= end) {
                    boolean hasFraction;
                    if (value.charAt(index3) == '.') {
                        index3++;
                        int index5;
                        for (index5 = index3; index5 <= end; index5++) {
                            char it2 = value.charAt(index5);
                            if ((char) (it2 - '0') >= 10 && (char) ((it2 | ' ') - 'a') >= 6) {
                                break;
                            }
                        }
                        hasFraction = index3 != index5;
                        index3 = index5;
                    } else {
                        hasFraction = false;
                    }
                    if (hasDigits || hasFraction) {
                        start = index3;
                    } else {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                // Hex digits must be followed by something, and below that must be a p exponent:
                // "0x1A" fails, while "0x1.8p1" passes.
                if (start == -1 || start > end) {
                    return false;
                }
                hex = true;
            }
        }
        if (!hex) {
            int index6;
            for (index6 = start; index6 <= end && (char) (value.charAt(index6) - '0') < 10; index6++) {
            }
            boolean hasDigits = start != index6;
            if (index6 > end) {
                start = index6;
            } else {
                boolean hasFraction;
                if (value.charAt(index6) == '.') {
                    index6++;
                    for (start = index6; start <= end && (char) (value.charAt(start) - '0') < 10; start++) {
                    }
                    hasFraction = index6 != start;
                } else {
                    start = index6;
                    hasFraction = false;
                }
                // Without any digits only "NaN" or "Infinity" may follow.
                if (!hasDigits && !hasFraction) {
                    String special;
                    // Exactly three remaining chars can only be NaN, and exactly eight only
                    // Infinity. The match is case-sensitive, so "-Infinity" passes and "nan"
                    // fails.
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special != null && StringsKt.indexOf(value, special, start, false) == start) {
                        start = end + 1;
                    } else {
                        start = -1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            // The mantissa reached the end of the text, as in "12" or ".5".
            if (start > end) {
                return true;
            }
        }
        int index9 = start + 1;
        int marker = value.charAt(start) | ' ';
        // The first char after the mantissa must open an exponent: e for decimal, p for hex.
        // Otherwise only a final f or d suffix on a decimal passes, as in "1.5f".
        if (marker != (hex ? 'p' : 'e')) {
            return !hex && (marker == 'f' || marker == 'd') && index9 > end;
        }
        if (index9 > end) {
            return false;
        }
        if (value.charAt(index9) == '+' || value.charAt(index9) == '-') {
            index9 = start + 2;
            if (index9 > end) {
                return false;
            }
        }
        while (index9 <= end && (char) (value.charAt(index9) - '0') < 10) {
            index9++;
        }
        if (index9 > end) {
            return true;
        }
        // After the exponent digits, at most one char may remain, and it must be an f or d suffix,
        // as in "2e10d".
        if (index9 != end) {
            return false;
        }
        int suffix = value.charAt(index9) | ' ';
        return suffix == 'f' || suffix == 'd';
    }
}
