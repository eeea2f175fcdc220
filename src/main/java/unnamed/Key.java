package unnamed;

import java.util.Collection;

/**
 * The key of an item in an ItemCollection, or the owner of members.
 */
public interface Key {
    Collection members();
}
