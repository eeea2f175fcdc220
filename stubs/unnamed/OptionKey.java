// Stand-in for CameraX's config option key (CameraX is not served here): called members only.
package unnamed;

/** Names one option of a camera config, with its value type; equal ids are the same option. */
public final class OptionKey {
    public final String id;
    public final Class<?> valueClass;
    public final Object token;

    public OptionKey(String id, Class<?> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionKey && ((OptionKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
