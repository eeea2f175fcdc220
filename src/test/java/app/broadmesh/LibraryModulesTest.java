/*
 * Drives library modules through JsHost calls against a fresh MainActivity and checks their
 * effects on the Android side: the image file rendered from text, the stored and applied
 * background colour, and the permission request. Two tests instead call the unnamed dispatchers
 * directly with integer arguments and check what they return or set.
 */
package app.broadmesh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** ModuleLambda's library cases as JavaScript calls them: fonts, system UI colour, notification permission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryModulesTest {
    private MainActivity activity;

    @Before
    public void start() {
        // A new activity for each test, so permissions and preferences set by one test start over
        // in the next.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String call(String line) {
        // The whole line is passed, module included, since these tests span several modules.
        return JsHost.call(activity.appContext, line);
    }

    @Test
    public void renderToImageDrawsTheTextIntoACachedPng() throws Exception {
        // The result is a JSON object with uri, width, height and scale; the asserts expect
        // lineHeight 30, not the font size, as the height.
        JSONObject image = new JSONObject(call("ExpoFontUtils.renderToImageAsync(\"Hello\", {\"fontFamily\": \"sans-serif\", \"size\": 16, \"lineHeight\": 30, \"color\": -65536})"));
        // The uri is a file URI; its path is decoded straight from disk.
        Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(image.getString("uri")).getPath());
        float scale = (float) image.getDouble("scale");
        assertEquals(30f, (float) image.getDouble("height"), 0.01f);
        // Width and height are in layout units while the PNG is scale times larger, rounded, e.g.
        // height 30 at scale 2 gives 60 pixels.
        assertEquals(Math.round(image.getDouble("width") * scale), bitmap.getWidth());
        assertEquals(Math.round(30 * scale), bitmap.getHeight());
        boolean red = false;
        // Scans the middle row for any pixel with a red component, showing that text was drawn in
        // the given colour.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            red |= Color.red(bitmap.getPixel(x, bitmap.getHeight() / 2)) > 0;
        }
        assertEquals(true, red);
    }

    @Test
    public void backgroundColourIsKeptAndApplied() {
        // The argument equals Color.BLUE, which the two asserts below compare against.
        assertEquals("null", call("ExpoSystemUI.setBackgroundColorAsync(-16776961)"));
        // The 0 default would fail this check if nothing had been stored under
        // expoRootBackgroundColor.
        assertEquals(Color.BLUE, activity.getSharedPreferences("expo_ui_preferences", Context.MODE_PRIVATE).getInt("expoRootBackgroundColor", 0));
        // The colour is also applied at once to the window's decor view.
        assertEquals(Color.BLUE, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        unnamed.ConfigHolder config = new unnamed.ConfigHolder();
        // ModuleLambda 7, given a thunk that returns config and invoked with 5, must leave 5 in
        // the holder's config value.
        new unnamed.ModuleLambda(7, (unnamed.NativeThunk) () -> config).invoke(new Object[0], 5);
        assertEquals(5, config.getConfig().value);
    }

    @Test
    public void aNewEncryptionKeyIsReturnedAndExported() {
        // Dispatcher 20 with AES256 returns a key object; dispatcher 19 turns that key into bytes,
        // 32 of them, since 256 bits make 32 bytes.
        Object key = new unnamed.NativeSetterDispatcher(20).invoke(new Object[0], expo.modules.crypto.aes.enums.KeySize.AES256);
        assertEquals(32, ((byte[]) new unnamed.NativeSetterDispatcher(19).invoke(new Object[0], key)).length);
    }

    @Test
    public void notificationPermissionIsAskedUntilGranted() {
        // With no Device.allow, JsHost answers the system request by denying it, and the request
        // for POST_NOTIFICATIONS stays recorded on the activity.
        assertEquals("{\"status\":\"denied\",\"granted\":false}", call("ExpoNotificationPermissionsModule.requestPermissionsAsync()"));
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Device.grant grants the permission outright, so the second request resolves as granted.
        call("Device.grant(\"android.permission.POST_NOTIFICATIONS\")");
        assertEquals("{\"status\":\"granted\",\"granted\":true}", call("ExpoNotificationPermissionsModule.requestPermissionsAsync()"));
    }
}
