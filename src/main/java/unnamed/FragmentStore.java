/*
 * Looks up fragment entries in a map keyed by their who string; an unknown key gives null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Fragments by their who key. */
public final class FragmentStore {
    public final Map<String, FragmentEntry> byWho = new HashMap<>();

    public FragmentEntry findByWho(String who) {
        return byWho.get(who);
    }
}
