package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EncodersAndParcelsTest {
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
        assertEquals(null, unnamed.label);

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
        DependencyGraphValidator.validate(new ArrayList<>(Arrays.asList(
                component(String.class, Integer.class, Long.class), component(Integer.class, Long.class), component(Long.class))));
        try {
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
        List<Object> written = new ArrayList<>();
        Object metrics = new Object();
        StorageMetricsEncoder.INSTANCE.accept(new StorageSnapshot(metrics), (FieldWriter) (field, value) -> {
            written.add(field.name);
            written.add(field.property(ProtoField.class).tag());
            written.add(value);
            return null;
        });
        assertEquals(Arrays.asList("storageMetrics", 1, metrics), written);
        try {
            StorageMetricsEncoder.INSTANCE.accept("not a snapshot", null);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
