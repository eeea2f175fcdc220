package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The extensions a parse may meet, by field number: a message keeps a field of one of these numbers
 * as an extension (ExtensionHolder), any other as an unknown field.
 */
public final class ExtensionRegistry {
    public static int defaultFlags;
    public final Set<Integer> fieldNumbers = new HashSet<>();
}
