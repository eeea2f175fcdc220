/*
 * Binder proxy that DataServiceClient.createServiceInterface builds; asBinder returns the remote
 * field inherited from BinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The data service's binder proxy. */
public final class DataServiceProxy extends BinderProxy implements IInterface {
    public DataServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
