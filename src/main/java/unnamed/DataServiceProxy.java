package unnamed;

import android.os.IBinder;

/** The data service's binder proxy. */
public final class DataServiceProxy extends BinderProxy {
    public DataServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
