/*
 * Tests for string helpers: repeat, literal replace and prefix checks, splitting into the ranges
 * between a finder's matches, a float-syntax check and a boolean property lookup that weighs
 * system properties against per-thread overrides.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import org.junit.Test;

public class StringHelpersTest {
    @Test
    public void repeatReplaceAndPrefixesOnGoodAndBadInput() {
        // The count comes first. Zero gives the empty string, and a negative count throws with the
        // message checked below.
        assertEquals("ababab", StringUtilsKt.repeat(3, "ab"));
        assertEquals("xxx", StringUtilsKt.repeat(3, "x"));
        assertEquals("", StringUtilsKt.repeat(0, "ab"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> StringUtilsKt.repeat(-1, "ab"));
        assertEquals("Count 'n' must be non-negative, but was -1.", e.getMessage());
        assertEquals("a-b-c", StringUtilsKt.replace("a.b.c", ".", "-"));
        assertEquals("abc", StringUtilsKt.replace("abc", ".", "-"));
        assertTrue(StringUtilsKt.startsWith("Hello", "hE", true));
        assertFalse(StringUtilsKt.startsWith("Hello", "hE", false));
        // With offset 2 the check starts at "llo", which begins with "LL" when case is ignored.
        assertTrue(StringUtilsKt.startsWith(2, "Hello", "LL", true));
    }

    @Test
    public void splitRangesLieBetweenTheMatches() {
        // The finder returns the next comma as (index, length 1), or null when none is left.
        // "a,,b" has commas at 1 and 2.
        DelimitedSequence commas = new DelimitedSequence("a,,b", (text, from) -> {
            int index = text.toString().indexOf(',', (Integer) from);
            return index < 0 ? null : new Pair<>(index, 1);
        });
        List<Object> ranges = new ArrayList<>();
        new RegexMatchIterator(commas).forEachRemaining(ranges::add);
        // Each range runs from the end of one match to the character before the next: 0..0 is "a",
        // 2..1 is the empty field between the commas and 3..3 is "b".
        assertEquals("[0..0, 2..1, 3..3]", ranges.toString());
    }

    @Test
    public void floatStringsAreToldFromOthers() {
        // Every case here agrees with what Java's Double.valueOf accepts: surrounding blanks, a
        // lone leading or trailing dot, hex with a p exponent, NaN and Infinity, and an f or D
        // suffix.
        for (String good : new String[] {"1.5", " -2e10 ", ".5", "1.", "0", "0x1p3", "0x.8P-1", "NaN", "-Infinity", "2f", "1e5D"}) {
            assertTrue(good, FloatParser.isFloatString(good));
        }
        // Each is rejected, among them hex without a p exponent, an exponent with no digits, two
        // suffix letters and a doubled sign.
        for (String bad : new String[] {"", "  ", ".", "abc", "0x1", "1e", "1e+", "2x", "1e5ff", "Inf", "--1"}) {
            assertFalse(bad, FloatParser.isFloatString(bad));
        }
    }

    @Test
    public void booleanPropertyReadsTheThreadOverridesAfterTheSystemProperties() {
        SystemPropertyUtils.overrides.set(Collections.singletonMap("test.flag", "TRUE"));
        assertTrue(SystemPropertyUtils.getBooleanProperty("test.flag"));
        // A set system property takes precedence: "yes" is not "true", so the answer is false
        // despite the override.
        System.setProperty("test.flag", "yes");
        assertFalse(SystemPropertyUtils.getBooleanProperty("test.flag"));
        // Both are cleared so later tests on this thread see neither.
        System.clearProperty("test.flag");
        SystemPropertyUtils.overrides.remove();
    }
}
