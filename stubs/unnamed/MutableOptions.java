// Stand-in for CameraX's mutable options bundle (CameraX is not served here): called members only.
package unnamed;

import java.util.LinkedHashMap;

/** A camera config that takes new options. */
public final class MutableOptions extends CameraConfig {
    public MutableOptions() {
        super(new LinkedHashMap<>());
    }

    /** A copy of the options of config. */
    public static MutableOptions from(CameraConfig config) {
        MutableOptions copy = new MutableOptions();
        copy.options.putAll(config.options);
        return copy;
    }

    public void insertOption(OptionKey key, Object value) {
        options.put(key, value);
    }
}
