/*
 * Checks three serialization paths. Parcelable types are written to a Parcel and read back through
 * their CREATORs. A dependency graph validator must accept an acyclic set of components and name
 * the members of a cycle. A protobuf encoder registered for StorageSnapshot must produce exact
 * bytes. The component helper builds specs whose dependencies are the classes it is given.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.encoders.proto.ProtobufEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EncodersAndParcelsTest {
    /**
     * Writing leaves the data position at the end, so it is reset to 0 before the CREATOR reads;
     * the parcel is recycled once the copy has been made.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object back = creator.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void parcelablesComeBackEqual() {
        IntBoolParcelable flagged = new IntBoolParcelable();
        flagged.number = 42;
        flagged.flag = true;
        assertEquals(flagged, roundTrip(flagged, IntBoolParcelable.CREATOR));

        NamedCodeParcelable named = (NamedCodeParcelable) roundTrip(new NamedCodeParcelable("label", "value", 7), NamedCodeParcelable.CREATOR);
        assertEquals(Arrays.asList("label", "value", 7), Arrays.asList(named.label, named.value, named.code));
        NamedCodeParcelable unnamed = (NamedCodeParcelable) roundTrip(new NamedCodeParcelable(null, "v", 1), NamedCodeParcelable.CREATOR);
        // A null label has to come back as null, not as some other value.
        assertEquals(null, unnamed.label);

        // 1L << 40 needs more than 32 bits, so this checks that the long is not cut down to an int
        // on the way through.
        assertEquals(new LongValueParcelable(1L << 40), roundTrip(new LongValueParcelable(1L << 40), LongValueParcelable.CREATOR));
    }

    private static ComponentSpec component(Class<?> provides, Class<?>... needs) {
        Set<DependencySpec> dependencies = new HashSet<>();
        for (Class<?> need : needs) {
            dependencies.add(new DependencySpec(new ComponentType(need), 0, 1));
        }
        return new ComponentSpec(Collections.singleton(new ComponentType(provides)), 0, dependencies);
    }

    @Test
    public void graphValidatorAcceptsADagAndReportsACycle() {
        // String needs Integer and Long, Integer needs Long, and Long needs nothing: an acyclic
        // graph, so validate returns without throwing.
        DependencyGraphValidator.validate(new ArrayList<>(Arrays.asList(
                component(String.class, Integer.class, Long.class), component(Integer.class, Long.class), component(Long.class))));
        try {
            // String → Integer → Long → String forms a cycle, while Double stands apart; the
            // message must mention Long but not Double, so only the cycle's members are reported.
            DependencyGraphValidator.validate(new ArrayList<>(Arrays.asList(
                    component(String.class, Integer.class), component(Integer.class, Long.class), component(Long.class, String.class),
                    component(Double.class))));
            fail("a cycle was accepted");
        } catch (CycleDetectedException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Dependency cycle detected: "));
            assertTrue(e.getMessage().contains("java.lang.Long") && !e.getMessage().contains("Double"));
        }
    }

    @Test
    public void encoderWritesItsDescribedField() throws Exception {
        byte[] written = ProtobufEncoder.builder().registerEncoder(StorageSnapshot.class, StorageMetricsEncoder.INSTANCE).build()
                .encode(new StorageSnapshot(5));
        // Protobuf writes the snapshot's value as field 1 varint: the tag byte 8 (1 << 3 | 0)
        // followed by the value 5.
        assertArrayEquals(new byte[] {8, 5}, written);
        try {
            // Handed an object of another type, encode fails on the cast with ClassCastException.
            StorageMetricsEncoder.INSTANCE.encode("not a snapshot", null);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
