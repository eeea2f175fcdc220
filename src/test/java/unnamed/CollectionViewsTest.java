/*
 * Exercises read-only collection views: a sublist over an immutable array list, entry and key sets
 * tied to a map, an observable list with a change callback, and an iterator over a linked node
 * map. Each view is checked for reading through to its source and for refusing changes. For
 * sublists, the backing array and index offsets must carry over when sublists nest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionViewsTest {
    /**
     * Builds an immutable list straight over the given array from index 0, so the sublist test can
     * compare internalArray by identity.
     */
    private static ImmutableArrayList listOf(Object... items) {
        return new ImmutableArrayList(0) {
            @Override
            public Object get(int index) {
                return items[index];
            }

            @Override
            public int size() {
                return items.length;
            }

            @Override
            public Object[] internalArray() {
                return items;
            }

            @Override
            public int internalArrayStart() {
                return 0;
            }
        };
    }

    @Test
    public void subListReadsThroughItsParentAndRefusesChanges() {
        ImmutableArrayList parent = listOf("a", "b", "c", "d", "e");
        ImmutableSubList sub = (ImmutableSubList) parent.subList(1, 4);
        assertEquals(List.of("b", "c", "d"), sub);
        // Start and end are offsets into the parent's array: subList(1, 4) of five items covers
        // indexes 1 to 3.
        assertEquals(1, sub.internalArrayStart());
        assertEquals(4, sub.internalArrayEnd());
        assertSame(parent.internalArray(), sub.internalArray());
        // A sublist of a sublist points at the original list. Here (1, 3) of b, c, d gives c, d.
        ImmutableSubList inner = (ImmutableSubList) sub.subList(1, 3);
        assertSame(parent, inner.parentList);
        assertEquals(List.of("c", "d"), inner);
        // Bounds are the sublist's own: it has three items, so index 3 and an end of 4 are out of
        // range though the parent has five.
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> sub.subList(2, 4));
        assertThrows(UnsupportedOperationException.class, () -> sub.add("x"));
        assertThrows(UnsupportedOperationException.class, () -> sub.set(0, "x"));
        assertThrows(UnsupportedOperationException.class, () -> sub.remove("b"));
    }

    @Test
    public void entrySetReadsTheMapAndRefusesChanges() {
        Map<String, String> map = Map.of("k", "v");
        EntrySetView set = new EntrySetView(map, new Object[] {new SimpleEntry<>("k", "v")});
        // contains matches on both key and value, so a different value, or null, is not a member.
        assertTrue(set.contains(new SimpleEntry<>("k", "v")));
        assertFalse(set.contains(new SimpleEntry<>("k", "w")));
        assertFalse(set.contains(new SimpleEntry<>("k", null)));
        assertEquals(Set.of(new SimpleEntry<>("k", "v")), set);
        // The hash must agree with a standard set holding the same entry, as set equality
        // requires.
        assertEquals(set.hashCode(), Set.of(new SimpleEntry<>("k", "v")).hashCode());
        Object[] copy = new Object[1];
        // copyIntoArray returns the number of entries written.
        assertEquals(1, set.copyIntoArray(copy));
        assertEquals(new SimpleEntry<>("k", "v"), copy[0]);
        assertThrows(UnsupportedOperationException.class, () -> set.add(new SimpleEntry<>("x", "y")));
        assertThrows(UnsupportedOperationException.class, () -> set.remove(new SimpleEntry<>("k", "v")));
    }

    @Test
    public void keySetAsksTheMapAndIteratesItsList() {
        MapKeySetView keys = new MapKeySetView(Map.of("k", "v"), listOf("k"));
        assertTrue(keys.contains("k"));
        // contains looks up keys in the map, so a value is not found.
        assertFalse(keys.contains("v"));
        assertEquals(List.of("k"), new ArrayList<>(keys));
        assertThrows(UnsupportedOperationException.class, () -> keys.add("x"));
        assertThrows(UnsupportedOperationException.class, keys::clear);
    }

    @Test
    public void observableIteratorReportsFirstAddAndFailsOnReplacedDelegate() {
        int[] changes = {0};
        // A one-element array holds the count because a lambda can capture only effectively final
        // locals.
        ObservableList list = new ObservableList(new ArrayList<>(), () -> changes[0]++);
        ListIterator it = list.listIterator(0);
        it.add("a");
        it.add("b");
        // Two adds through the iterator give one report.
        assertEquals(1, changes[0]);
        assertEquals(List.of("a", "b"), list);
        assertEquals("b", it.previous());
        // Replacing the delegate under the iterator makes its next call throw rather than read the
        // new list.
        list.delegate = new ArrayList<>();
        assertThrows(ConcurrentModificationException.class, it::hasPrevious);
    }

    @Test
    public void nodeIteratorStepsBackWhenItsNodeIsRemoved() {
        LinkedNodeMap map = new LinkedNodeMap();
        LinkedNode a = new LinkedNode();
        LinkedNode b = new LinkedNode();
        a.next = b;
        b.previous = a;
        map.first = a;
        LinkedNodeIterator it = new LinkedNodeIterator(map);
        assertSame(a, it.next());
        // Unlinks a as the map would and tells the iterator. Having already returned a, it must
        // step back so the next call still yields b.
        map.first = b;
        b.previous = null;
        it.onNodeRemoved(a);
        assertTrue(it.hasNext());
        assertSame(b, it.next());
        assertFalse(it.hasNext());
    }
}
