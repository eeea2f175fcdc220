package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

/**
 * A condition on an EventContext that can also collect and select what it refers to.
 */
public interface EventMatcher {
    boolean matches(EventContext context);

    void collect(EventContext context, ArrayList out);

    Collection select(EventContext context, Function1 filter);
}
