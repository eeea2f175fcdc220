package unnamed;

import java.util.Collection;

/**
 * Sorts inherited members of one name into overrides and fake overrides.
 */
public interface OverrideResolver {
    OverrideResolver DEFAULT = (name, inherited, current, declaration, sink) -> {
        for (Object member : inherited) {
            sink.add(member);
        }
    };

    void resolve(Identifier name, Collection inherited, Collection current, Declaration declaration, OverrideSink sink);
}
