// Stand-in for expo's DOM WebView: a WebView and the props the app's setters set on it.
package expo.modules.webview;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Wraps one WebView: the scrolling, media, debugging and source setters act on it at once, while
 * the script and bridge setters only store values in public fields.
 */
public class DomWebView extends FrameLayout {
    private final WebView webView;
    public String injectedJS;
    public String injectedJSBeforeContentLoaded;
    public String injectedJavaScriptObject;
    public boolean useExpoModulesBridge;

    public DomWebView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView);
    }

    public WebView getWebView() {
        return webView;
    }

    public void setNestedScrollEnabled(boolean enabled) {
        webView.setNestedScrollingEnabled(enabled);
    }

    public void setSource(DomWebViewSource source) {
        if (source.uri != null) webView.loadUrl(source.uri);
    }

    public void setInjectedJS(String script) {
        injectedJS = script;
    }

    public void setInjectedJSBeforeContentLoaded(String script) {
        injectedJSBeforeContentLoaded = script;
    }

    public void setInjectedJavaScriptObject(String json) {
        injectedJavaScriptObject = json;
    }

    public void setWebviewDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public void setUseExpoModulesBridge(boolean enabled) {
        useExpoModulesBridge = enabled;
    }

    public void setMediaPlaybackRequiresUserAction(boolean required) {
        webView.getSettings().setMediaPlaybackRequiresUserGesture(required);
    }
}
