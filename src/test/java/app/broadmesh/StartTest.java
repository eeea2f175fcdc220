/*
 * Starts MainActivity under Robolectric and checks that it comes up with a splash screen, a React
 * context and a registered instance of each class ModulePackages.all() lists. It also checks that
 * a host call reaches the module registry and that malformed call text yields an ERR_SYNTAX error.
 */
package app.broadmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ModulePackages;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainActivityStartsWithSplashAndModules() {
        MainActivity activity = start();
        assertNotNull(activity.splashScreen);
        assertNotNull(activity.appContext.getReactContext());
        // Matches by exact class, so an instance of a subclass would not count.
        for (Class<?> type : ModulePackages.all()) {
            assertTrue(type.getName(), activity.appContext.getModules().values().stream()
                    .anyMatch(pair -> pair.getFirst().getClass() == type));
        }
    }

    @Test
    public void hostCallsReachTheRegistry() {
        MainActivity activity = start();
        assertEquals("280", JsHost.call(activity.appContext, "BroadcoilCore.textMax()"));
        assertTrue(JsHost.call(activity.appContext, "not a call").startsWith("error ERR_SYNTAX"));
    }
}
