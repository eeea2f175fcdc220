package unnamed;

import android.app.Activity;
import android.content.Context;

import expo.modules.kotlin.AppContext;

import java.util.LinkedHashMap;
import java.util.Map;

/** Asks for runtime permissions through the current activity and reports their status. */
public final class PermissionRequester {
    public final AppContext appContext;

    public PermissionRequester(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * Resolves {status, granted}: "granted" when all are granted, else they are asked for and the
     * status is "undetermined" until the phone's answer.
     */
    public static void requestPermissions(PermissionRequester requester, PromiseLike promise, String... names) {
        Context context = requester.appContext.getReactContext();
        boolean granted = true;
        for (String name : names) {
            granted &= context != null && context.checkSelfPermission(name) == 0;
        }
        Activity activity = requester.appContext.getCurrentActivity();
        if (!granted && activity != null) {
            activity.requestPermissions(names, 4711);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", granted ? "granted" : "undetermined");
        result.put("granted", granted);
        promise.resolveMap(result);
    }
}
