/*
 * Combines a list of EventMatcher children into one matcher. matches succeeds only when every
 * child matches the same EventContext. collect lets each child, in list order, append to one
 * shared list. select merges every child's selection into one set. The list is stored as given,
 * not copied, and toString returns the name passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CompositeMatcher implements EventMatcher {
    public final List children;
    public final String name;

    public CompositeMatcher(List children, String name) {
        this.children = children;
        this.name = name;
        children.size();
        CollectionOps.asCollection((Iterable) children).size();
    }

    @Override
    public final boolean matches(EventContext eventContext) {
        eventContext.getClass();
        Iterable iterable = (Iterable) this.children;
        // An empty children list matches every context, because an all-of check over nothing is
        // true.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            EventMatcher eventMatcher = (EventMatcher) obj;
            // Stops at the first child that fails, so the children after it are never evaluated.
            if (!MatcherUtils.matches(eventMatcher, eventContext)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void collect(EventContext eventContext, ArrayList arrayList) {
        eventContext.getClass();
        for (EventMatcher eventMatcher : (List<EventMatcher>) this.children) {
            eventMatcher.getClass();
            eventContext.getClass();
            eventMatcher.collect(eventContext, arrayList);
        }
    }

    @Override
    public final Collection select(EventContext eventContext, Function1 function1) {
        eventContext.getClass();
        HashSet<Object> hashSet = new HashSet<Object>();
        for (EventMatcher eventMatcher : (List<EventMatcher>) this.children) {
            // Results go into a HashSet, so an item selected by two children appears once and no
            // combined order is kept.
            hashSet.addAll(eventMatcher.select(eventContext, function1));
        }
        return hashSet;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
