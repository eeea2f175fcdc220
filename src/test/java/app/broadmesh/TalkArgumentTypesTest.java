/*
 * Calls the talk module with mixed argument types and checks each outcome. A valid ear call emits
 * onTalkWake with group and speaker, and a null where one is accepted resolves null. A null where
 * a value is needed, or a boolean where a string is needed, gives ERR_ARGUMENTS.
 */
package app.broadmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The talk module's arguments convert to the types their thunks (ArgumentTypeFactory's kinds) name. */
@RunWith(RobolectricTestRunner.class)
public class TalkArgumentTypesTest {

    @Test
    public void talkArgumentsTakeTheTypesTheirThunksName() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        // A listener set directly, instead of through JsHost.recordEvents, records only the event
        // name without the module prefix. It returns Unit.INSTANCE because it implements a Kotlin
        // function type.
        activity.appContext.setEventListener((module, event, body) -> {
            events.add(event + " " + JsHost.json(body));
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("null", JsHost.call(activity.appContext, "BroadcoilTalk.ear(true, false, 1.5, \"g\", \"s\", true)"));
        assertEquals(List.of("onTalkWake {\"group\":\"g\",\"speaker\":\"s\"}"), events);
        assertEquals("null", JsHost.call(activity.appContext, "BroadcoilTalk.setSpeaker(null)"));
        assertTrue(JsHost.call(activity.appContext, "BroadcoilTalk.earEnded(null, \"s\")").startsWith("error ERR_ARGUMENTS: A null argument"));
        assertEquals("error ERR_ARGUMENTS: true is no string.", JsHost.call(activity.appContext, "BroadcoilTalk.foreground(true, true, \"b\")"));
    }
}
