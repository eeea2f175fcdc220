/*
 * Groups resources, per-state tints and a text style for theming, with the primary and secondary
 * TintSpec values as shared defaults.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeConfig {
    public static final TintSpec DEFAULT_PRIMARY = TintSpec.PRIMARY;
    public static final TintSpec DEFAULT_SECONDARY = TintSpec.SECONDARY;
    public Resources resources;
    public TintSpec normalTint;
    public TintSpec pressedTint;
    public TintSpec checkedTint;
    public TintSpec disabledTint;
    public TintSpec errorTint;
    public TextStyle textAppearance;
}
