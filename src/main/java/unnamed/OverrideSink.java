package unnamed;

import java.util.ArrayList;

/**
 * Takes the members an OverrideResolver hands on, for a ScopeMembers.
 */
public final class OverrideSink {
    public final ArrayList elements;
    public final ScopeMembers members;

    public OverrideSink(ArrayList elements, ScopeMembers members) {
        this.elements = elements;
        this.members = members;
    }

    public void add(Object member) {
        elements.add(member);
    }
}
