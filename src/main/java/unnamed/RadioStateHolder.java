/*
 * Holds the radio's config, settings, logger and callback sources, and derives two values lazily
 * from them through StateInitializer: the RadioState and a map from StreamSource to StreamId.
 * getState returns the first value, and mapToIndexed translates a collection of sources through
 * the map.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;

public final class RadioStateHolder {
    public final ValueSource config;
    public final SettingsStore settings;
    public final LogSink logger;
    public final ValueSource callbacks;
    public final LazyValue lazyState;
    public final LazyValue lazyIndex;

    public RadioStateHolder(ValueSource configSource, SettingsStore settingsStore, LogSink logSink, ValueSource callbackSource) {
        this.config = configSource;
        this.settings = settingsStore;
        this.logger = logSink;
        this.callbacks = callbackSource;
        // Both initializers get this holder, and the second argument, 0 for the state and 1 for
        // the index, sets which value each one builds.
        StateInitializer initializer = new StateInitializer(this, 0);
        this.lazyState = new LazyValue(initializer);
        initializer = new StateInitializer(this, 1);
        this.lazyIndex = new LazyValue(initializer);
    }

    public final RadioState getState() {
        Object object = this.lazyState.getValue();
        // getClass() acts as a null check and throws NullPointerException if the lazy state is
        // null.
        object.getClass();
        return (RadioState)object;
    }

    public final LinkedHashSet mapToIndexed(Collection collection) {
        LinkedHashSet<StreamId> linkedHashSet = new LinkedHashSet<StreamId>();
        for (StreamSource source : (Collection<StreamSource>)collection) {
            // Sources missing from the index are skipped and equal ids collapse in the set, so the
            // result can be smaller than the input; it keeps the input's order.
            StreamId streamId = (StreamId)((Map)this.lazyIndex.getValue()).get(source);
            if (streamId == null) continue;
            int n = streamId.streamNumber;
            // Adds a new StreamId with the same number instead of the instance stored in the map.
            streamId = new StreamId(n);
            linkedHashSet.add(streamId);
        }
        return linkedHashSet;
    }
}
