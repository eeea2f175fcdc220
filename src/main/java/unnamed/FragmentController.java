package unnamed;

import java.util.ArrayDeque;

/** The requests fragments launched for a result, and the fragments that made them. */
public final class FragmentController {
    public final ArrayDeque launchedRequests = new ArrayDeque();
    public final FragmentStore fragmentStore = new FragmentStore();
}
