package unnamed;

import android.os.Bundle;

/**
 * Task tied to one client, starting enabled and unresolved; client and clientRef always hold the
 * same object.
 */
public abstract class PendingConnectionTask {
    public final com.google.android.gms.common.internal.a client;
    public final com.google.android.gms.common.internal.a clientRef;
    public Boolean enabled;
    public boolean resolved;
    public final int clientId;
    public final Bundle extras;

    public PendingConnectionTask(com.google.android.gms.common.internal.a client, int id, Bundle extras) {
        this.client = client;
        this.clientRef = client;
        this.enabled = Boolean.TRUE;
        this.resolved = false;
        this.clientId = id;
        this.extras = extras;
    }

    public abstract boolean isReady();

    public abstract void handleResult(ConnectionOutcome outcome);
}
