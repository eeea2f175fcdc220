// Stand-in for expo's DOM WebView source: the URI the view loads.
package expo.modules.webview;

public class DomWebViewSource {
    public final String uri;

    public DomWebViewSource(String uri) {
        this.uri = uri;
    }
}
