// Stand-in for the Expo modules runtime's async context (the host program's part): called members only.
package io.github.expo.modules.v2.async;

import java.util.function.BiConsumer;

/** Where events sent from a background call go: to the listener, by name and body. */
public class AsyncContext {
    public BiConsumer<String, Object> listener;
}
