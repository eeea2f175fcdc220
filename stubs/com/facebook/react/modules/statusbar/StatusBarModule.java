// Stand-in for React Native's StatusBarModule, kept: a(activity, style) is the served setStyle's private
// body; no public member takes the activity.
package com.facebook.react.modules.statusbar;

import android.app.Activity;
import android.view.View;

public class StatusBarModule {
    /** "dark-content" gives dark icons on a light bar; any other style light icons. */
    public static void a(Activity activity, String style) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility("dark-content".equals(style)
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
