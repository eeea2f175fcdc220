package unnamed;

import java.util.List;

/**
 * The members of a class scope: those it declares and those it inherits through its declaration.
 */
public abstract class ScopeMembers {
    public Declaration declaration;

    public abstract List currentMembers();
}
