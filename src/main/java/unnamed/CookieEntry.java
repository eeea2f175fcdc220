package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** An HTTP cookie with its attributes. */
public final class CookieEntry {
    public final String name;
    public final String value;
    public final long expiresAt;
    public final String domain;
    public final String path;
    public final boolean secure;
    public final boolean httpOnly;
    public final boolean persistent;
    public final boolean hostOnly;

    public CookieEntry(String name, String value, long expiresAt, String domain, String path, boolean secure,
            boolean httpOnly, boolean persistent, boolean hostOnly) {
        this.name = name;
        this.value = value;
        this.expiresAt = expiresAt;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.persistent = persistent;
        this.hostOnly = hostOnly;
    }

    /** The Set-Cookie form; the obsolete RFC 2965 form writes the domain with a leading dot. */
    public String toHeaderValue(boolean forObsoleteRfc2965) {
        StringBuilder text = new StringBuilder(name).append('=').append(value);
        if (persistent) {
            if (expiresAt == Long.MIN_VALUE) {
                text.append("; max-age=0");
            } else {
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                text.append("; expires=").append(format.format(new Date(expiresAt)));
            }
        }
        if (!hostOnly) {
            text.append("; domain=");
            if (forObsoleteRfc2965) {
                text.append('.');
            }
            text.append(domain);
        }
        text.append("; path=").append(path);
        if (secure) {
            text.append("; secure");
        }
        if (httpOnly) {
            text.append("; httponly");
        }
        return text.toString();
    }
}
