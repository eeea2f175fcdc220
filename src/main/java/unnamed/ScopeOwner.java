package unnamed;

import java.util.Collection;

/**
 * What owns scopes: all its values, or the current one.
 */
public interface ScopeOwner {
    Collection allValues();

    Object value();
}
