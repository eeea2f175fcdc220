package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Class keys left out of a package's class names.
 */
public final class ClassKeyFilters {
    public static final Set EXCLUDED = new HashSet();
}
