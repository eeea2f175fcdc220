package unnamed;

import android.os.IBinder;

/** The intent service's binder proxy. */
public final class IntentServiceProxy extends BinderProxy {
    public IntentServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
