package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Renderer options, each a Flag field; once locked they are not to change.
 */
public final class Copier {
    public Flag excludedAnnotations = new Flag(Collections.emptySet(), this);
    public boolean locked;

    public Set excluded() {
        return (Set) excludedAnnotations.value;
    }

    public void setExcluded(Set names) {
        if (locked) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        excludedAnnotations.value = names;
    }
}
