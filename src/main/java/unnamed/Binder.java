package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The names a package binds: classes, functions and the aliases of its registry.
 */
public abstract class Binder {
    public Registry registry;

    public abstract Set classNames();

    public abstract Set functionNames();

    /** The type aliases a package registers, by name. */
    public static final class Registry {
        public final Map aliases;

        public Registry(Map aliases) {
            this.aliases = aliases;
        }
    }
}
