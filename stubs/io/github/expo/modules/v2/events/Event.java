// Stand-in for the Expo modules runtime's events (the host program's part): called members only.
package io.github.expo.modules.v2.events;

import io.github.expo.modules.v2.async.AsyncContext;
import io.github.expo.modules.v2.types.TypeDescriptor;

/** An event a module sends from a background call. */
public class Event {
    /** Sends [value], of type [type], as the event [name] through [context]. */
    public static void a(AsyncContext context, Event event, String name, TypeDescriptor type, Object value) {
        if (value != null && !type.type.isInstance(value)) {
            throw new IllegalArgumentException(name + " takes " + type.type.getSimpleName());
        }
        if (context.listener != null) {
            context.listener.accept(name, value);
        }
    }
}
