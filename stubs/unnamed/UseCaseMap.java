// Stand-in for the table of stream use cases of CameraX's camera2 helper (CameraX is not served
// here): called members only.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Capture kinds by stream use case value. */
public final class UseCaseMap {
    public final Map<Long, Set<CaptureKind>> map;

    public UseCaseMap() {
        this(new HashMap<>());
    }

    private UseCaseMap(Map<Long, Set<CaptureKind>> map) {
        this.map = map;
    }

    public void put(Long useCase, Set<CaptureKind> kinds) {
        map.put(useCase, kinds);
    }

    public boolean containsKey(long useCase) {
        return map.containsKey(useCase);
    }

    public Set<CaptureKind> get(long useCase) {
        return map.get(useCase);
    }

    /** A copy that refuses changes. */
    public UseCaseMap toUnmodifiable() {
        return new UseCaseMap(Collections.unmodifiableMap(new HashMap<>(map)));
    }
}
