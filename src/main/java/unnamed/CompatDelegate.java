/*
 * Holds a window, its panel states and a destroyed flag, and closes panels by notifying the
 * window's callback. Neither close method calls the callback once destroyed is set or when the
 * window has no callback.
 */
package unnamed;

import android.view.Window;

/** A window's panels and the state its menu callbacks read. */
public final class CompatDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean menuEnabled;
    public boolean destroyed;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    /**
     * isOpen is cleared even when no callback is made, for example when doCallback is false or the
     * delegate is destroyed.
     */
    public void closePanel(PanelState panel, boolean doCallback) {
        panel.isOpen = false;
        if (doCallback && window.getCallback() != null && !destroyed) {
            window.getCallback().onPanelClosed(panel.featureId, panel.menu);
        }
    }

    /**
     * Notifies the callback only for a panel that is still open, and leaves the panel's isOpen
     * flag unchanged.
     */
    public void closePanelMenu(int featureId, PanelState panel, MenuModel menu) {
        if (panel != null && panel.isOpen && !destroyed && window.getCallback() != null) {
            window.getCallback().onPanelClosed(featureId, menu);
        }
    }
}
