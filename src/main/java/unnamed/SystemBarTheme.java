/*
 * Reads the theme's light status bar and light navigation bar attributes. It then sets or clears
 * the matching system UI visibility flags on the decor view and keeps all other flags unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/** Gives the system bars the light or dark look that the theme asks for. */
public final class SystemBarTheme {
    public static void apply(Resources.Theme theme, View decorView, TypedValue value) {
        // Starting from the current flags means only the two light bits are changed.
        int flags = decorView.getSystemUiVisibility();
        flags = light(theme, android.R.attr.windowLightStatusBar, value)
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags = light(theme, android.R.attr.windowLightNavigationBar, value)
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Returns true only when the attribute resolves and its data is nonzero, so an unresolved
     * attribute clears the flag; the caller's TypedValue is reused as scratch space.
     */
    private static boolean light(Resources.Theme theme, int attr, TypedValue value) {
        return theme.resolveAttribute(attr, value, true) && value.data != 0;
    }
}
