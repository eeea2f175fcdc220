package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function0;

/**
 * A scope made of the functions and variables of several names.
 */
public abstract class ScopeUnion {
    public Owner owner;

    public abstract Collection contributedFunctions(Identifier name, LookupSite site);

    public abstract Collection contributedVariables(Identifier name, LookupSite site);

    /** Supplies the names of the scope. */
    public static final class Owner {
        public final Function0 nameSupplier;

        public Owner(Function0 nameSupplier) {
            this.nameSupplier = nameSupplier;
        }
    }
}
