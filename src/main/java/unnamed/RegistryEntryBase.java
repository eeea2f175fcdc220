package unnamed;

import java.util.HashSet;

/** A registry entry: its group and the observers registered on it. */
public class RegistryEntryBase {
    public RegistryGroup group;
    public final HashSet observers = new HashSet();
}
