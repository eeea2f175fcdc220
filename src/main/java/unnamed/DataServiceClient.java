package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.HashSet;
import java.util.Set;

/**
 * Kept over play-services' BaseGmsClient, which it extends: the callers read the scopes and the
 * failed-connection listener, which BaseGmsClient keeps private. A client of the data service;
 * connectedService() gives its connected service proxy.
 */
public abstract class DataServiceClient extends BaseGmsClient<IInterface> {
    /** The scopes asked for when the remote service is requested. */
    public final Set scopes = new HashSet();
    /** The listener told when connecting fails, or null. */
    public ListenerHolder connectionFailedListener;

    protected DataServiceClient(Context context, Looper looper, int serviceId, String tag) {
        super(context, looper, serviceId, null, null, tag);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new DataServiceProxy(binder, getServiceDescriptor());
    }

    public Object connectedService() {
        try {
            return getService();
        } catch (DeadObjectException e) {
            throw new IllegalStateException(e);
        }
    }
}
