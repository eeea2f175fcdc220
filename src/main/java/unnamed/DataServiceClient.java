package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A client of the data service; q() gives its connected service proxy. */
public class DataServiceClient {
    public BinderProxy service;
    /** The scopes asked for when the remote service is requested. */
    public final Set w = new HashSet();
    /** The listener told when connecting fails, or null. */
    public ListenerHolder o;
    public Set requestedScopes;

    /** Requests the remote service for the scopes. */
    public void l(Object accountAccessor, Set scopes) {
        requestedScopes = scopes;
    }

    public Object q() {
        return service;
    }
}
