/*
 * Callbacks for a session handle being added, removed or updated, and for a clear that carries no
 * handle.
 */
package unnamed;

public interface Observer {

    void onAdded(SessionHandle handle);

    void onRemoved(SessionHandle handle);

    void onUpdated(SessionHandle handle);

    void onClear();
}
