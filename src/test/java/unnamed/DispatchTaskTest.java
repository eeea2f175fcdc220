/*
 * Drives DispatchTask, whose integer mode picks which job runs on the argument, through the modes
 * these tests use: map hashing, copying locked settings, listing class names from an index,
 * one-time built-ins creation, enum annotation mapping and module setup. Each test builds an
 * input, hands it to run with a mode, and checks either the returned object or the state left on
 * the input. The setup test needs a real activity from Robolectric, so that the AppContext has a
 * host and emitted events reach a listener.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.broadmesh.MainActivity;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.CodedException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Every test goes through this helper, which builds a DispatchTask for one mode and argument
     * and returns whatever invoke produces.
     */
    static Object run(int mode, Object arg) {
        return new DispatchTask(mode, arg).invoke();
    }

    @Test
    public void mapHashAddsEntriesAndHashesArraysByContent() {
        Map<String, Object> one = new HashMap<>();
        one.put("a", 1);
        // The single entry "a" → 1 must hash to 1 ^ (97 * 127). 97 is "a".hashCode(), and * binds
        // tighter than ^, so the expected value is 1 ^ 12319 = 12318.
        assertEquals(1 ^ 97 * 127, run(4, one));
        Map<String, Object> first = new HashMap<>();
        first.put("k", new int[] {1, 2});
        first.put("n", new String[] {"x"});
        Map<String, Object> second = new HashMap<>();
        second.put("n", new String[] {"x"});
        second.put("k", new int[] {1, 2});
        // The two maps hold separate array instances, inserted in the opposite order, so equal
        // results show that arrays are hashed by content and that entry order does not matter.
        assertEquals(run(4, first), run(4, second));
    }

    @Test
    public void copiedOptionsAreNewLockedAndExcludeTheKnownNames() {
        CopierHolder source = new CopierHolder(new Copier());
        // The copy must get a settings object of its own, locked, whose excludedAnnotations points
        // back at that new object rather than at the source's settings.
        CopierHolder copy = (CopierHolder) run(15, source);
        assertNotSame(source.settings, copy.settings);
        assertSame(copy.settings, copy.settings.excludedAnnotations.owner);
        assertTrue(copy.settings.locked);
        assertTrue(copy.settings.excluded().containsAll(Arrays.asList(KnownNames.DEFAULT_EXCLUSION, KnownNames.EXTRA_EXCLUSION)));
        assertTrue(source.settings.excluded().isEmpty());
        // The locked copy rejects setExcluded with IllegalStateException, while the source's own
        // exclusions stay empty.
        assertThrows(IllegalStateException.class, () -> copy.settings.setExcluded(source.settings.excluded()));
    }

    @Test
    public void classNamesSkipLocalAndExcludedKeysInIndexOrder() {
        ClassIndex index = new ClassIndex();
        QualifiedName pkg = new QualifiedName("p");
        ClassKey excluded = new ClassKey(pkg, Identifier.of("Gone"));
        ClassKeyFilters.EXCLUDED.add(excluded);
        index.index.entries.put(new ClassKey(pkg, Identifier.of("B")), "");
        index.index.entries.put(new ClassKey(pkg, Identifier.of("Local"), true), "");
        index.index.entries.put(excluded, "");
        index.index.entries.put(new ClassKey(pkg, Identifier.of("A")), "");
        // Keys go in as B, Local, Gone, A; the result keeps B then A, dropping both the local key
        // and the key added to EXCLUDED.
        assertEquals(Arrays.asList(Identifier.of("B"), Identifier.of("A")), run(18, index));
    }

    @Test
    public void builtInsAreMadeOnceThenTheHolderFails() {
        BuiltInsHolder holder = new BuiltInsHolder();
        BuiltInsSettings settings = new BuiltInsSettings() { };
        holder.initializer = () -> settings;
        assertSame(settings, run(27, holder));
        // A successful call consumes the initializer by nulling it, so a second call finds none
        // and throws IllegalStateException.
        assertNull(holder.initializer);
        assertThrows(IllegalStateException.class, () -> run(27, holder));
    }

    @Test
    public void enumAnnotationsMapOnlyKnownEntries() {
        // An empty array argument gives the shared NoEntries instance for a single-enum
        // annotation, but a map holding an empty ArgumentArray for an array-enum annotation.
        assertSame(NoEntries.INSTANCE, run(25, new SingleEnumAnnotation(new ArrayArgument(Arrays.asList()))));
        Map mapped = (Map) run(26, new ArrayEnumAnnotation(new ArrayArgument(Arrays.asList())));
        assertEquals(0, ((ArgumentArray) mapped.get(AnnotationKeys.ARRAY_ARGUMENT)).values.size());
    }

    @Test
    public void setupModesRefuseAHostWithoutContextAndHandTheMeshEventsToTheLatestModule() {
        BroadmeshBluetoothModule mesh = new BroadmeshBluetoothModule();
        RadioModule radio = new RadioModule();
        // An AppContext built from nulls has no host context, so each setup mode throws a
        // CodedException whose code names its own module.
        mesh.setAppContext(new AppContext(null, null));
        radio.setAppContext(new AppContext(null, null));
        assertEquals("ERR_NEARBY_CONTEXT", assertThrows(CodedException.class, () -> run(9, mesh)).getCode());
        assertEquals("ERR_RADIO_CONTEXT", assertThrows(CodedException.class, () -> run(11, radio)).getCode());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        // The listener records "module.event" strings, so the test can see which module an emitted
        // event is reported under.
        activity.appContext.setEventListener((module, event, body) -> {
            events.add(module + "." + event);
            return Unit.INSTANCE;
        });
        mesh.setAppContext(activity.appContext);
        run(9, mesh);
        // After mode 9 has run with the mesh module on the activity's context, an event emitted
        // through BleController's static listener arrives under the mesh module's name.
        BleController.eventListener.emit("onPeer", new HashMap<>());
        assertEquals(Arrays.asList("BroadmeshBluetoothModule.onPeer"), events);
    }
}
