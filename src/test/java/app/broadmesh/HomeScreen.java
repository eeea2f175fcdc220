/*
 * Places one StatusWidget and one AreaWidget in Robolectric's AppWidgetManager. Each changes()
 * call flattens every widget's current view tree into one line made of its visible texts and
 * bitmap sizes. The last line for each widget is kept, so a caller that polls after every step, as
 * JsHost does, prints a widget only when what it shows differs.
 */
package app.broadmesh;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.broadmesh.widgets.AreaWidget;
import app.broadmesh.widgets.StatusWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Stand-in for the home screen of the start command: it places one of each of the app's widgets
 * in Robolectric's AppWidgetManager and tells what each one shows whenever that changes.
 */
final class HomeScreen {
    private final ShadowAppWidgetManager widgets;
    /**
     * Widget ids in placement order, StatusWidget first; changes() reports in this order.
     */
    private final int[] placed;
    /**
     * Last line reported for each widget id; it starts empty, so the first changes() reports every
     * widget.
     */
    private final Map<Integer, String> shown = new HashMap<>();

    HomeScreen(Context context) {
        widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Each createWidget inflates the given layout for that provider and returns the new widget
        // id.
        placed = new int[] {
            widgets.createWidget(StatusWidget.class, R.layout.broadmesh_widget),
            widgets.createWidget(AreaWidget.class, R.layout.broadmesh_area),
        };
    }

    /** One line for each widget whose content changed since the last look, e.g. "widget StatusWidget: Locked | ...". */
    List<String> changes() {
        List<String> lines = new ArrayList<>();
        for (int id : placed) {
            List<String> parts = new ArrayList<>();
            describe(widgets.getViewFor(id), parts);
            // Parts are joined with " | ", so a widget showing nothing gives a line like "widget
            // AreaWidget: ".
            String line = "widget " + widgets.getAppWidgetProviderFor(id).getClass().getSimpleName() + ": " + String.join(" | ", parts);
            // put returns the previous line, or null the first time, so one call both stores and
            // compares; an unchanged line is skipped.
            if (!line.equals(shown.put(id, line))) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static void describe(View view, List<String> parts) {
        // A view that is not VISIBLE drops its whole subtree, so hidden elements vanish from the
        // line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            // Depth-first, in child order, so parts follow the layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), parts);
            }
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            parts.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable image = (BitmapDrawable) ((ImageView) view).getDrawable();
            parts.add("map " + image.getBitmap().getWidth() + "x" + image.getBitmap().getHeight());
        }
    }
}
