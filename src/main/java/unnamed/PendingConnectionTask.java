/*
 * Base for a queued operation on a Google Play services client. It keeps the client in two fields
 * along with an id and extras, starts enabled with no result yet, and leaves readiness and the
 * handling of a ConnectionResult to subclasses.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class PendingConnectionTask {
    public final com.google.android.gms.common.internal.BaseGmsClient client;
    public final com.google.android.gms.common.internal.BaseGmsClient clientRef;
    public Boolean enabled;
    public boolean resolved;
    public final int clientId;
    public final Bundle extras;

    public PendingConnectionTask(com.google.android.gms.common.internal.BaseGmsClient client, int id, Bundle extras) {
        this.client = client;
        this.clientRef = client;
        this.enabled = Boolean.TRUE;
        this.resolved = false;
        this.clientId = id;
        this.extras = extras;
    }

    public abstract boolean isReady();

    public abstract void handleResult(ConnectionResult outcome);
}
