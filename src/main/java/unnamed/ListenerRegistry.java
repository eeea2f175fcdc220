package unnamed;

import java.util.HashMap;

/** The registered listeners, each with the executor it is called on. */
public class ListenerRegistry {
    public final HashMap listeners = new HashMap();
}
