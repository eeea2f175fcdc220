package unnamed;

import android.content.Context;

/** A client of the intent service, with its context; q() gives its connected service proxy. */
public class IntentServiceClient {
    public final Context c;
    public BinderProxy service;

    public IntentServiceClient(Context c) {
        this.c = c;
    }

    public Object q() {
        return service;
    }
}
