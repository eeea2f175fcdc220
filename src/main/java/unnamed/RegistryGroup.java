package unnamed;

import java.util.ArrayList;

/** The members of a group of registry entries. */
public class RegistryGroup {
    public final ArrayList members = new ArrayList();
}
