/*
 * Tests for reflective call helpers and small type utilities. They cover a constructor invoker
 * that fills extra leading and trailing arguments, a method invoker with receiver and static
 * modes, an all-children matcher, a generic array type, a collection query switched by a flag bit
 * and a dotted-name relativizer. Inner stores every constructor argument so a test can see which
 * slot got which value.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import org.junit.Test;

public class ReflectionPiecesTest {
    public static final class Inner {
        final Object outer;
        final String text;
        final Object marker;

        public Inner(Object outer, String text, Object marker) {
            this.outer = outer;
            this.text = text;
            this.marker = marker;
        }

        public String join(String a, String b) {
            return text + a + b;
        }

        public static String twice(String a) {
            return a + a;
        }
    }

    @Test
    public void constructorInvokerFillsTheHiddenSlots() throws Exception {
        // With mode 0, the one-argument call gets "outer" put in front and null at the end,
        // filling Inner's three parameters. Two arguments are too many and throw.
        ConstructorInvoker hidden = new ConstructorInvoker(Inner.class.getConstructors()[0], "outer", 0);
        Inner inner = (Inner) hidden.call(new Object[] {"x"});
        assertEquals("outer", inner.outer);
        assertEquals("x", inner.text);
        assertNull(inner.marker);
        assertThrows(IllegalArgumentException.class, () -> hidden.call(new Object[] {"x", "y"}));

        // With mode 1, the same one-argument call is rejected, so this mode expects a different
        // argument count.
        ConstructorInvoker all = new ConstructorInvoker(Inner.class.getConstructors()[0], "outer", 1);
        assertThrows(IllegalArgumentException.class, () -> all.call(new Object[] {"x"}));
    }

    @Test
    public void varargsInvokerModes() throws Exception {
        Inner receiver = new Inner(null, "r", null);
        // Built from the method alone, the invoker takes the first element as the receiver and the
        // rest as arguments, so join needs three elements.
        VarargsMethodInvoker onReceiver = new VarargsMethodInvoker(Inner.class.getMethod("join", String.class, String.class));
        assertEquals("rab", onReceiver.call(new Object[] {receiver, "a", "b"}));
        assertThrows(IllegalArgumentException.class, () -> onReceiver.call(new Object[] {receiver, "a"}));

        // Even for the static twice, mode true takes a leading receiver and checks that it is an
        // Inner, so a string in that slot throws.
        VarargsMethodInvoker checked = new VarargsMethodInvoker(Inner.class.getMethod("twice", String.class), true, 4, 1);
        assertEquals("zz", checked.call(new Object[] {receiver, "z"}));
        assertThrows(IllegalArgumentException.class, () -> checked.call(new Object[] {"not an Inner", "z"}));

        // Mode false has no receiver slot: "q" is the only argument and gives "qq".
        VarargsMethodInvoker plain = new VarargsMethodInvoker(Inner.class.getMethod("twice", String.class), false, 4, 2);
        assertEquals("qq", plain.call(new Object[] {"q"}));
    }

    @Test
    public void compositeMatcherNeedsEveryChild() {
        EventContext context = new EventContext() { };
        ArrayList<String> seen = new ArrayList<>();
        EventMatcher yes = matcher(true, "yes", seen);
        EventMatcher no = matcher(false, "no", seen);
        // An empty list of children matches.
        assertTrue(new CompositeMatcher(Collections.emptyList(), "none").matches(context));
        // Checking stops at the first false child: the third child is never asked, so seen holds
        // only "yes" and "no".
        assertFalse(new CompositeMatcher(Arrays.asList(yes, no, yes), "all").matches(context));
        assertEquals(Arrays.asList("yes", "no"), seen);
        // select joins [yes, shared] and [no, shared] into yes, no and shared.
        CompositeMatcher both = new CompositeMatcher(Arrays.asList(yes, no), "both");
        ArrayList collected = new ArrayList();
        both.collect(context, collected);
        assertEquals(Arrays.asList("yes", "no"), collected);
        // "shared" comes from both children and is kept once.
        assertEquals(3, both.select(context, null).size());
    }

    /**
     * Each fake records its name when asked to match, collects its name, and selects its name plus
     * "shared" so that a merged result can show duplicates. The filter is ignored.
     */
    static EventMatcher matcher(boolean result, String name, ArrayList<String> seen) {
        return new EventMatcher() {
            public boolean matches(EventContext context) {
                seen.add(name);
                return result;
            }

            public void collect(EventContext context, ArrayList out) {
                out.add(name);
            }

            public Collection select(EventContext context, kotlin.jvm.functions.Function1 filter) {
                return Arrays.asList(name, "shared");
            }
        };
    }

    @Test
    public void genericArrayTypeEqualsAnyImplementation() {
        // The component is String[], so the array type is String[][].
        GenericArrayTypeImpl array = new GenericArrayTypeImpl(String[].class);
        assertEquals("java.lang.String[][]", array.getTypeName());
        GenericArrayType other = () -> String[].class;
        // Equality goes by component type, so a lambda GenericArrayType with the same component is
        // equal.
        assertTrue(array.equals(other));
        assertFalse(array.equals(new GenericArrayTypeImpl(String.class)));
    }

    @Test
    public void collectionQueryBitZeroTakesTheDefaultFilter() {
        KindFilter given = new KindFilter();
        ArrayList<Object> asked = new ArrayList<>();
        MemberLookup lookup = (kinds, names) -> {
            asked.add(kinds);
            return Collections.singletonList(names.invoke("any"));
        };
        // 3 has bit 0 set, so the lookup gets KindFilter.DEFAULT; 2 has that bit clear and gets
        // the given filter. The names function passed in maps "any" to true here.
        assertEquals(Collections.singletonList(true), CollectionQuery.queryCollection(lookup, given, 3));
        CollectionQuery.queryCollection(lookup, given, 2);
        assertEquals(Arrays.asList(KindFilter.DEFAULT, given), asked);
    }

    @Test
    public void pathRelativizerNeedsADotAfterThePrefix() {
        QualifiedName abc = new QualifiedName("a.b.c");
        assertEquals(new QualifiedName("b.c"), PathRelativizer.relativize(abc, new QualifiedName("a")));
        assertSame(QualifiedName.ROOT, PathRelativizer.relativize(abc, new QualifiedName("a.b.c")));
        QualifiedName abx = new QualifiedName("a.bx");
        // "a.b" is a text prefix of "a.bx", but the next character is x, not a dot, so the same
        // instance comes back unchanged.
        assertSame(abx, PathRelativizer.relativize(abx, new QualifiedName("a.b")));
        // Relativizing against ROOT returns the same instance as well.
        assertSame(abc, PathRelativizer.relativize(abc, QualifiedName.ROOT));
    }
}
