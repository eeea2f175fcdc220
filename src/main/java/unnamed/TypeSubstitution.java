package unnamed;

import java.util.Map;

/**
 * Replaces types by the types a map gives them; other types stay.
 */
public final class TypeSubstitution {
    public final Map replacements;

    private TypeSubstitution(Map replacements) {
        this.replacements = replacements;
    }

    public static TypeSubstitution create(Map replacements) {
        return new TypeSubstitution(replacements);
    }

    public Descriptor substitute(Descriptor type, TypeVariance variance) {
        Descriptor replacement = (Descriptor) replacements.get(type);
        return replacement != null ? replacement : type;
    }
}
