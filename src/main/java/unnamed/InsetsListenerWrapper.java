/*
 * Adapts a compat insets listener to the platform View.OnApplyWindowInsetsListener: each platform
 * callback wraps the insets as WindowInsetsCompat for the given view, passes them to the listener
 * and unwraps its answer back to platform insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Lets a compat insets listener stand as the platform listener of a view. */
public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyWindowInsetsListener listener;

    public InsetsListenerWrapper(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets, v)).toWindowInsets();
    }
}
