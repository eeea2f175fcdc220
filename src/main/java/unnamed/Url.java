package unnamed;

import java.net.URI;

/** An absolute URL: its text and host. */
public final class Url {
    public final String urlText;
    public final String host;

    public Url(String urlText) {
        this.urlText = urlText;
        this.host = URI.create(urlText).getHost();
    }

    public URI toUri() {
        return URI.create(urlText);
    }

    @Override
    public String toString() {
        return urlText;
    }
}
