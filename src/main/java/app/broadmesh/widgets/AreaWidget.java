package app.broadmesh.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.AreaWidgetBuilder;

/** The area widget: the map around the phone, drawn to each widget's own size. */
public class AreaWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        for (int widgetId : widgetIds) {
            manager.updateAppWidget(widgetId, AreaWidgetBuilder.buildAreaWidget(context, manager.getAppWidgetOptions(widgetId)));
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int widgetId, Bundle options) {
        manager.updateAppWidget(widgetId, AreaWidgetBuilder.buildAreaWidget(context, options));
    }
}
