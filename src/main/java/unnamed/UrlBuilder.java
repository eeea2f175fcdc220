package unnamed;

import java.net.URI;

/** Builds a URL by resolving a link against a base URL. */
public final class UrlBuilder {
    public final int kind;
    private URI resolved;

    public UrlBuilder(int kind) {
        this.kind = kind;
    }

    /** Throws IllegalArgumentException when the link is not a valid reference. */
    public UrlBuilder parse(Url base, String link) {
        resolved = base.toUri().resolve(link);
        return this;
    }

    public Url build() {
        return new Url(resolved.toString());
    }
}
