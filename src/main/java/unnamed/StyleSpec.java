/*
 * An immutable holder for a spec's namespace record, name, version and four lists. The constructor
 * keeps each list reference exactly as passed, without copying it or checking it for null, so
 * later changes to a passed list show through props, libraries, categories or variants.
 */
package unnamed;

import java.util.List;

/** A barcode's style spec. */
public final class StyleSpec {
    public final CompositeRecord namespace;
    public final String name;
    public final String version;
    public final List props;
    public final List libraries;
    public final List categories;
    public final List variants;

    public StyleSpec(CompositeRecord namespace, String name, String version, List props, List libraries, List categories, List variants) {
        this.namespace = namespace;
        this.name = name;
        this.version = version;
        this.props = props;
        this.libraries = libraries;
        this.categories = categories;
        this.variants = variants;
    }
}
