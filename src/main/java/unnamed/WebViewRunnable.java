/*
 * Runnable that, when run, sets one WebView switch to the enabled flag. Kind 0 sets nested
 * scrolling, and any other kind sets JavaScript in the WebView's settings.
 */
package unnamed;

import expo.modules.webview.DomWebView;

/** Applies a WebView flag on the WebView's own queue: 0 nested scrolling, 1 JavaScript. */
public final class WebViewRunnable implements Runnable {
    public final DomWebView view;
    public final boolean enabled;
    public final int kind;

    public WebViewRunnable(DomWebView view, boolean enabled, int kind) {
        this.view = view;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only 0 selects nested scrolling; every other kind value falls to the JavaScript setting.
        if (kind == 0) {
            view.getWebView().setNestedScrollingEnabled(enabled);
        } else {
            view.getWebView().getSettings().setJavaScriptEnabled(enabled);
        }
    }
}
