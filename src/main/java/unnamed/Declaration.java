package unnamed;

import java.util.Collection;

/**
 * A class declaration whose type gives its supertypes.
 */
public interface Declaration {
    TypeInfo typeInfo();

    /** The type of a declaration. */
    interface TypeInfo {
        Collection supertypes();
    }
}
