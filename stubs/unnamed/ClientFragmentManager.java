// Stand-in for the fragment manager of androidx.biometric's prompt: called members only.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Finds the prompt's fragments by tag. */
public class ClientFragmentManager {
    public final Map<String, Object> fragments = new HashMap<>();

    public Object findFragmentByTag(String tag) {
        return fragments.get(tag);
    }
}
