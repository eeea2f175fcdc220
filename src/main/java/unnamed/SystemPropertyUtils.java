/*
 * Reads a boolean setting by key from up to three sources in order. The first is a privileged
 * reader built with 0, then a per-thread override map, then a privileged reader built with 1. The
 * first non-null string wins, and only the word true in any letter case counts as true.
 */
package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemPropertyUtils {
    /**
     * Consulted only when the first reader returns null; each thread sees its own map, and no map
     * means no overrides.
     */
    public static final ThreadLocal<Map> overrides = new ThreadLocal<>();

    public static boolean getBooleanProperty(String key) {
        try {
            String value = (String) AccessController.doPrivileged(new PrivilegedPropertyReader(0, key));
            if (value == null) {
                Map map = (Map) SystemPropertyUtils.overrides.get();
                // A missing map or a null mapping both fall through to the second reader.
                if (map == null || (value = (String) map.get(key)) == null) {
                    value = (String) AccessController.doPrivileged(new PrivilegedPropertyReader(1, key));
                }
            }

            // Case-insensitive comparison with "true"
            if (value != null && value.length() == 4
                    && (value.charAt(0) == 't' || value.charAt(0) == 'T')
                    && (value.charAt(1) == 'r' || value.charAt(1) == 'R')
                    && (value.charAt(2) == 'u' || value.charAt(2) == 'U')) {
                // For example TRUE and tRuE give true, while yes, 1, truth or no value at all give
                // false.
                return value.charAt(3) == 'e' || value.charAt(3) == 'E';
            }
        }
        catch (AccessControlException unused) {
        }
        // A denied permission and any value other than true both end here.
        return false;
    }
}
