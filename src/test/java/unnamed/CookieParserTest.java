/*
 * Tests MultiTypeAdapter as a bridge between a java.net CookieHandler and OkHttp cookies.
 * loadCookies parses the Cookie header the handler returns for a URL, and saveCookies passes
 * Set-Cookie headers back through put. In FixedHandler, a null header makes get throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookieParserTest {
    /** Answers every get with the given Cookie header (or fails), and keeps what put is given. */
    static final class FixedHandler extends CookieHandler {
        final String header;
        Map<String, List<String>> saved;

        FixedHandler(String header) {
            this.header = header;
        }

        @Override
        public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException {
            // A null header stands for a store whose get fails, so loading can be checked against
            // an IOException.
            if (header == null) {
                throw new IOException("store unavailable");
            }
            return Collections.singletonMap("Cookie", Collections.singletonList(header));
        }

        @Override
        public void put(URI uri, Map<String, List<String>> responseHeaders) {
            saved = responseHeaders;
        }
    }

    private static List<String> load(FixedHandler handler) {
        List<String> pairs = new ArrayList<>();
        // The host has an upper-case letter and the URL has a path. Each cookie becomes
        // name=value@domain, so the lower-cased domain is visible.
        for (Object cookie : new MultiTypeAdapter(handler).loadCookies(HttpUrl.get("http://Example.com/a/b"))) {
            Cookie entry = (Cookie) cookie;
            pairs.add(entry.name() + "=" + entry.value() + "@" + entry.domain());
        }
        return pairs;
    }

    @Test
    public void parsesPairsQuotesAndEmptyValuesAndSkipsAttributes() {
        // Spaces around a and 1 are trimmed and $Path is skipped. b's quotes are stripped, while
        // c's lone quote is kept as its value. The comma separates like a semicolon, and d, with
        // no equals sign, gets an empty value.
        assertEquals(List.of("a=1@example.com", "b=x@example.com", "c=\"@example.com", "d=@example.com"),
                load(new FixedHandler(" a = 1 ; $Path=/; b=\"x\", c=\"; d")));
    }

    @Test
    public void brokenValuesFailOrGiveNothing() {
        // A value holding a non-ASCII space makes cookie building throw, while a handler failing
        // with IOException gives an empty list.
        assertThrows(IllegalArgumentException.class, () -> load(new FixedHandler("e=\u2003x")));
        assertTrue(load(new FixedHandler(null)).isEmpty());
    }

    @Test
    public void savesCookiesAsSetCookieHeaders() {
        FixedHandler handler = new FixedHandler("a=1");
        MultiTypeAdapter adapter = new MultiTypeAdapter(handler);
        HttpUrl url = HttpUrl.get("http://example.com/");
        // The loaded cookie goes back out as one Set-Cookie header with a dotted domain and a root
        // path.
        adapter.saveCookies(url, adapter.loadCookies(url));
        assertEquals(List.of("a=1; domain=.example.com; path=/"), handler.saved.get("Set-Cookie"));
    }
}
