/*
 * Drives the widget module's setStatus, setArea and setOngoing calls and checks what StatusWidget
 * and AreaWidget render, read through ShadowAppWidgetManager, as well as the ongoing notification
 * setOngoing posts. Native graphics mode gives real bitmaps, so pixels of the drawn area map can
 * be read and compared. Helpers build the call text, the area snapshot JSON and an input PNG. Each
 * widget test creates its widget first and reads its views after every call. MapUtils parsing,
 * projection and duration formatting are also checked directly.
 */
package app.broadmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.broadmesh.widgets.AreaWidget;
import app.broadmesh.widgets.StatusWidget;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.MapUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    private MainActivity activity;
    private ShadowAppWidgetManager widgets;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Shadow of the app's widget manager, whose createWidget and getViewFor give the views the
        // provider last set.
        widgets = shadowOf(AppWidgetManager.getInstance(activity));
    }

    /**
     * Each argument is a string or null, and strings are JSON-quoted, so call("setOngoing",
     * "other", null) becomes BroadmeshWidgets.setOngoing("other", null) and JSON text travels as a
     * string literal.
     */
    private String call(String function, Object... args) {
        StringBuilder line = new StringBuilder("BroadmeshWidgets." + function + "(");
        for (int i = 0; i < args.length; i++) {
            line.append(i == 0 ? "" : ", ").append(args[i] == null ? "null" : JSONObject.quote((String) args[i]));
        }
        return JsHost.call(activity.appContext, line.append(")").toString());
    }

    private String text(int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    @Test
    public void snapshotShowsInStatusWidget() {
        int id = widgets.createWidget(StatusWidget.class, R.layout.broadmesh_widget);
        // Before any snapshot the card shows the open-the-app prompt.
        assertEquals("Open Broadmesh", text(id, R.id.bm_title));
        call("setStatus", "{\"at\":90,\"link\":{\"label\":\"Mesh of 3\",\"tone\":\"ok\"},"
                + "\"posts\":{\"count\":4,\"latest\":{\"text\":\"Water at the school\"}}}");
        // A count of 4 becomes "4 posts in 24 h", and the latest post's text fills the detail
        // line.
        assertEquals("4 posts in 24 h", text(id, R.id.bm_title));
        assertEquals("Water at the school", text(id, R.id.bm_detail));
        assertEquals("Mesh of 3", text(id, R.id.bm_link_label));
        // The link label also feeds the link area's content description with a "Radio: " prefix,
        // and the link icon is shown.
        assertEquals("Radio: Mesh of 3", widgets.getViewFor(id).findViewById(R.id.bm_link).getContentDescription());
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.bm_link_icon).getVisibility());
    }

    @Test
    public void statusPrecedenceAndDeepLinks() {
        int id = widgets.createWidget(StatusWidget.class, R.layout.broadmesh_widget);
        String link = "\"link\":{\"label\":\"L\"}";
        // Locked outranks an alert, which outranks posts, and the locked card routes to the feed.
        call("setStatus", "{" + link + ",\"locked\":true,\"alert\":{\"title\":\"Fire\"},\"posts\":{\"count\":1}}");
        assertEquals("Locked", text(id, R.id.bm_title));
        assertRoute(id, "app.broadmesh://open/feed");
        // A plain alert shows its title and detail and routes to the map.
        call("setStatus", "{" + link + ",\"alert\":{\"title\":\"Fire\",\"detail\":\"North\"},\"posts\":{\"count\":1}}");
        assertEquals("Fire", text(id, R.id.bm_title));
        assertEquals("North", text(id, R.id.bm_detail));
        assertRoute(id, "app.broadmesh://open/map");
        // An alert of kind emergency routes to the feed instead.
        call("setStatus", "{" + link + ",\"alert\":{\"kind\":\"emergency\",\"title\":\"Help\"}}");
        assertRoute(id, "app.broadmesh://open/feed");
        // receiveOnly shows "Listening only" and routes to the radio screen.
        call("setStatus", "{" + link + ",\"receiveOnly\":true}");
        assertEquals("Listening only", text(id, R.id.bm_title));
        assertRoute(id, "app.broadmesh://open/radio");
        call("setStatus", "{" + link + ",\"linked\":true}");
        assertEquals("Your radio may send", text(id, R.id.bm_title));
        // Count 1 uses the singular "post", and a latest post without text leaves the detail
        // empty.
        call("setStatus", "{" + link + ",\"posts\":{\"count\":1,\"latest\":{}}}");
        assertEquals("1 post in 24 h", text(id, R.id.bm_title));
        assertEquals("", text(id, R.id.bm_detail));
        // Without its "link" section the snapshot is unreadable and the card asks to open the app.
        call("setStatus", "{\"posts\":{\"count\":2}}");
        assertEquals("Open Broadmesh", text(id, R.id.bm_title));
        assertEquals("Broadmesh", text(id, R.id.bm_link_label));
    }

    private void assertRoute(int widgetId, String uri) {
        // Clicks the widget root and reads the data URI of the activity it started. Each check
        // consumes one started activity.
        widgets.getViewFor(widgetId).performClick();
        assertEquals(uri, shadowOf((Application) activity.getApplicationContext()).getNextStartedActivity().getDataString());
    }

    private String imageUri(int color) throws Exception {
        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        File file = new File(activity.getCacheDir(), "area-in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getPath();
    }

    private String area(String state, double at, String points, String counts) {
        // Map bounds are fixed at [-10,10,10,-10] with time at. points and counts are raw JSON
        // fragments, so an empty string gives an empty list or object.
        return "{\"at\":" + at + ",\"state\":\"" + state + "\",\"map\":{\"at\":" + at + ",\"bounds\":[-10,10,10,-10]},"
                + "\"points\":[" + points + "],\"counts\":{" + counts + "}}";
    }

    /**
     * Compares the red, green and blue channels within a tolerance under 10 and ignores alpha.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 10 && Math.abs(Color.green(expected) - Color.green(actual)) < 10
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 10;
    }

    @Test
    public void areaWidgetDrawsMarkersWhereTheProjectionPutsThem() throws Exception {
        int id = widgets.createWidget(AreaWidget.class, R.layout.broadmesh_area);
        // Seconds since the epoch as a double, the unit at uses, so now - 7200 reads below as two
        // hours old.
        double now = System.currentTimeMillis() / 1000.0;
        call("setArea", area("ok", now, "{\"kind\":\"member\",\"lon\":5,\"lat\":0,\"tone\":\"ok\"}", "\"members\":1"),
                imageUri(Color.BLUE));
        assertTrue(new File(activity.getFilesDir(), "widgets/area.png").exists());
        ImageView map = widgets.getViewFor(id).findViewById(R.id.bm_area_map);
        assertEquals(View.VISIBLE, map.getVisibility());
        Bitmap bitmap = ((BitmapDrawable) map.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The drawn map is square.
        assertEquals(w, h);
        // Lon 5 of -10..10 is three quarters across; lat 0 of -10..10 is halfway down.
        int ok = activity.getColor(R.color.bm_widget_ok);
        assertTrue(near(ok, bitmap.getPixel(w * 3 / 4, h / 2)));
        // The blue base image shows away from the marker, at the top middle and the left middle.
        assertTrue(near(Color.BLUE, bitmap.getPixel(w / 2, h / 4)));
        assertTrue(near(Color.BLUE, bitmap.getPixel(w / 4, h / 2)));
        // A members count of 1 gives the title "1 of your group".
        assertEquals("1 of your group", text(id, R.id.bm_area_title));
    }

    @Test
    public void areaHeadingsAndEmptyStates() throws Exception {
        int id = widgets.createWidget(AreaWidget.class, R.layout.broadmesh_area);
        double now = System.currentTimeMillis() / 1000.0;
        String image = imageUri(Color.BLUE);
        String zone = "{\"kind\":\"warning\",\"lon\":1,\"lat\":1,\"tone\":\"warn\",\"area\":[2,2,0,0]}";
        // A help count above zero heads the card with those needing help. With help at 0 and a
        // warning, it reads "Warning in force".
        call("setArea", area("ok", now, zone, "\"help\":2,\"warnings\":3"), image);
        assertEquals("2 need help nearby", text(id, R.id.bm_area_title));
        call("setArea", area("ok", now, zone, "\"help\":0,\"warnings\":1"), null);
        assertEquals("Warning in force", text(id, R.id.bm_area_title));
        // A snapshot 7200 seconds old reports its age on the line under the title.
        call("setArea", area("ok", now - 7200, "", ""), null);
        assertEquals("Not updated for 2 h", text(id, R.id.bm_area_line));
        // The locked state hides the map and shows "Locked" as the empty-state title.
        call("setArea", area("locked", now, "", ""), null);
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.bm_area_map).getVisibility());
        assertEquals("Locked", text(id, R.id.bm_area_empty_title));
        // An area without bounds removes the stored image, and an ok state then has no map to show.
        call("setArea", "{\"state\":\"ok\"}", null);
        assertFalse(new File(activity.getFilesDir(), "widgets/area.png").exists());
        call("setArea", area("ok", now, "", ""), null);
        assertEquals("No map yet", text(id, R.id.bm_area_empty_title));
    }

    @Test
    public void mapParsingAndProjection() {
        // A point that is not an object, or an area with only two numbers, makes parseMapState
        // return null. Bounds of three numbers only null the bounds.
        assertNull(MapUtils.parseMapState("{\"points\":[1]}"));
        assertNull(MapUtils.parseMapState("{\"points\":[{\"area\":[1,2]}]}"));
        assertNull(MapUtils.parseMapState("{\"map\":{\"bounds\":[1,2,3]}}").bounds);
        // With bounds [-10,10,10,-10], the second fraction is 0.5 at (0, 0) and 1.0 at (10, 10).
        assertEquals(0.5, MapUtils.boundsFraction(new double[] {-10, 10, 10, -10}, 0, 0).getSecond(), 1e-9);
        assertEquals(1.0, MapUtils.boundsFraction(new double[] {-10, 10, 10, -10}, 10, 10).getSecond(), 1e-9);
        // A negative duration still reads "1 min". 172799 seconds is "47 h", and 172800, two full
        // days, switches to "2 days".
        assertEquals("1 min", MapUtils.formatDuration(-5));
        assertEquals("47 h", MapUtils.formatDuration(172799));
        assertEquals("2 days", MapUtils.formatDuration(172800));
    }

    @Test
    public void emergencyNotificationPostsAndCancels() {
        // Posting needs the notification permission, so it is granted first.
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // since 1.5 becomes when 1500, so since is taken in seconds and when is in milliseconds.
        // The post is ongoing with a chronometer, and the emergency channel exists after the first
        // post.
        call("setOngoing", "emergency", "{\"title\":\"Help is asked\",\"line\":\"Near the bridge\",\"since\":1.5}");
        Notification posted = shadowOf(manager).getNotification(1285);
        assertNotNull(posted);
        assertEquals("Help is asked", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(1500L, posted.when);
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue(posted.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
        assertEquals("emergency", posted.getChannelId());
        assertNotNull(manager.getNotificationChannel("emergency"));
        // A held phase turns the chronometer off.
        call("setOngoing", "emergency", "{\"title\":\"Held\",\"phase\":\"held\"}");
        assertFalse(shadowOf(manager).getNotification(1285).extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
        // Text that is not JSON, and null for another kind, both leave the emergency notification
        // as it was. Only null for emergency cancels it.
        call("setOngoing", "emergency", "not json");
        call("setOngoing", "other", null);
        assertEquals("Held", shadowOf(manager).getNotification(1285).extras.getString(Notification.EXTRA_TITLE));
        call("setOngoing", "emergency", null);
        assertNull(shadowOf(manager).getNotification(1285));
    }
}
