package app.broadmesh.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.WidgetHelper;

/** The status widget: link state, alerts and posts, from the stored snapshot. */
public class StatusWidget extends AppWidgetProvider {
    /** Read by the widget builders before they build; the class is loaded with them. */
    public static int initMarker;
    public static int flags;

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        manager.updateAppWidget(widgetIds, WidgetHelper.buildViews(context));
    }
}
