package unnamed;

import java.security.PrivilegedAction;

/** Reads key: kind 0 from the system properties, kind 1 from the environment. */
public final class PrivilegedPropertyReader implements PrivilegedAction {
    public final int kind;
    public final String key;

    public PrivilegedPropertyReader(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object run() {
        return kind == 0 ? System.getProperty(key) : System.getenv(key);
    }
}
