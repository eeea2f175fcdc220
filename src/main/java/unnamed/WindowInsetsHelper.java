/*
 * Window-inset helpers for a View. dispatchInsets forwards insets to a listener stored in a view
 * tag. computeInsets applies platform insets to a view. setListener installs a wrapped compat
 * listener and keeps the tag state in step with it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.broadmesh.R;

public abstract class WindowInsetsHelper {

    public static void dispatchInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static WindowInsetsCompat computeInsets(View view, WindowInsetsCompat windowInsets, Rect recycle) {
        WindowInsets unwrapped = windowInsets.toWindowInsets();
        if (unwrapped != null) {
            // computeSystemWindowInsets fills recycle with the part this view applies and returns
            // the remainder, which is rewrapped against the view.
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(unwrapped, recycle), view);
        }
        // Without platform insets nothing is applied, so recycle is emptied and the input is
        // returned unchanged.
        recycle.setEmpty();
        return windowInsets;
    }

    public static void setListener(View view, OnApplyWindowInsetsListener listener) {
        View.OnApplyWindowInsetsListener wrapped;
        if (listener != null) {
            wrapped = new InsetsListenerWrapper(view, listener);
        } else {
            wrapped = null;
        }
        // Below API 30 the wrapper is also stored in a tag, and a null listener clears that tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, wrapped);
        }
        // When the compat dispatch tag is set, only the tag above changes and the view's own
        // listener stays as it is.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (wrapped != null) {
            view.setOnApplyWindowInsetsListener(wrapped);
        } else {
            // Clearing restores the listener stored under the animation-callback tag, which may
            // itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
