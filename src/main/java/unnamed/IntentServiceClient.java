package unnamed;

import android.content.Context;

/** A client of the intent service, with its context; connectedService() gives its connected service proxy. */
public class IntentServiceClient {
    public final Context context;
    public BinderProxy service;

    public IntentServiceClient(Context context) {
        this.context = context;
    }

    public Object connectedService() {
        return service;
    }
}
