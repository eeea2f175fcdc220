// Stand-in for CameraX's camera config, a set of options (CameraX is not served here): called
// members only.
package unnamed;

import java.util.Map;

/** Options by key. */
public class CameraConfig {
    public final Map<OptionKey, Object> options;

    public CameraConfig(Map<OptionKey, Object> options) {
        this.options = options;
    }

    public boolean containsOption(OptionKey key) {
        return options.containsKey(key);
    }

    public Object retrieveOption(OptionKey key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key.id);
        }
        return options.get(key);
    }

    public Object retrieveOptionOrDefault(OptionKey key, Object fallback) {
        return options.containsKey(key) ? options.get(key) : fallback;
    }
}
