/*
 * Checks the font loader end to end. Each test copies bundled test fonts into the activity's cache
 * and loads them through JsHost calls to ExpoFontLoader. It then asks FontLoader for a typeface by
 * family and style, and compares the width of a fixed word against a typeface built straight from
 * the same file. Equal widths mean the same face was returned, and a clear gap from the default
 * typeface shows the font is not the fallback.
 */
package app.broadmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.FontLoader;
import unnamed.FontVariant;

/** expo-font's loader: font files and families load, and text is then drawn in them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontLoaderTest {
    /**
     * Rebuilt before each test; its cache dir holds the copied fonts and its appContext takes the
     * calls.
     */
    private MainActivity activity;

    @Before
    public void start() {
        // setup() drives the activity through its lifecycle, so appContext is ready before any
        // call.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A font that Robolectric's native graphics ship, copied to a file; its file URI. */
    private String font(String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("fonts/" + name)) {
            // REPLACE_EXISTING keeps a copy already in the cache from being an error.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return "file://" + file.getPath();
    }

    /**
     * Width of one fixed word at text size 40; two typefaces whose widths agree within 0.01 are
     * taken as the same face.
     */
    private float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(40);
        paint.setTypeface(typeface);
        return paint.measureText("Broadmesh");
    }

    private Typeface loaded(String family, int style) {
        // The style is passed through unchanged: -1 in the first test, Typeface.BOLD or NORMAL in
        // the second.
        return FontLoader.INSTANCE.loadTypeface(family, new FontVariant(0, style), activity.getAssets());
    }

    private String call(String line) {
        // Prefixes the module name, so tests pass only the function and its JSON arguments; the
        // result is returned as JsHost prints it, e.g. "null" for a promise resolved with no
        // value.
        return JsHost.call(activity.appContext, "ExpoFontLoader." + line);
    }

    @Test
    public void loadedFontIsTheOneTextIsDrawnIn() throws Exception {
        String uri = font("Arvo-Regular.ttf");
        assertEquals("null", call("loadAsync(\"Arvo\", \"" + uri + "\")"));
        assertEquals("[\"Arvo\"]", call("getLoadedFonts()"));
        float arvo = width(Typeface.createFromFile(uri.substring("file://".length())));
        assertEquals(arvo, width(loaded("Arvo", -1)), 0.01f);
        // Without this check the equality above could pass even if Arvo drew exactly like the
        // default typeface.
        assertNotEquals(width(Typeface.DEFAULT), arvo, 0.5f);
    }

    @Test
    public void familyPicksTheFaceOfTheAskedWeight() throws Exception {
        String faces = "[{\"localUri\": \"" + font("Arvo-Regular.ttf") + "\", \"weight\": 400},"
                + " {\"localUri\": \"" + font("Arvo-Bold.ttf") + "\", \"weight\": 700}]";
        assertEquals("null", call("loadFamilyAsync(\"ArvoFamily\", " + faces + ")"));
        // Bold reference from the cached copy: the family must return this face for BOLD and a
        // different one for NORMAL.
        float bold = width(Typeface.createFromFile(new File(activity.getCacheDir(), "Arvo-Bold.ttf")));
        assertEquals(bold, width(loaded("ArvoFamily", Typeface.BOLD)), 0.01f);
        assertNotEquals(bold, width(loaded("ArvoFamily", Typeface.NORMAL)), 0.5f);
    }

    @Test
    public void badFamiliesAreRefusedBeforeAnyLoad() throws Exception {
        String regular = font("Arvo-Regular.ttf");
        // Each refused call yields an error line; contains matches the reason without depending on
        // the code prefix.
        assertTrue(call("loadFamilyAsync(\"A\", [])").contains("because 'faces' is empty"));
        assertTrue(call("loadFamilyAsync(\"A\", [{\"localUri\": \"" + regular + "\", \"weight\": 1001}])")
                .contains("declares weight 1001, but weight must be between 1 and 1000"));
        // The weight read from the file counts: a face declared 500 that is 400 collides with a 400.
        String twice = "[{\"localUri\": \"" + regular + "\", \"weight\": 400}, {\"localUri\": \"" + regular + "\", \"weight\": 500}]";
        assertTrue(call("loadFamilyAsync(\"A\", " + twice + ")").contains("declares two faces with weight 400 and style 'normal'"));
        // Nothing from the refused calls was registered, not even a valid first face, so the
        // checks run before any font loads.
        assertEquals("[]", call("getLoadedFonts()"));
    }
}
