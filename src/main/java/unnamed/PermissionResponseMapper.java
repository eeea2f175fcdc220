package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PermissionResponseMapper implements PermissionMapCallback {

    public final Object target;
    public final int kind;

    public PermissionResponseMapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(HashMap hashMap) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ((PermissionsDelegate) obj).onPermissionsResult(hashMap);
                return;
            }
        }
        // kind 0 hands the map to the delegate unchanged. Any other kind builds a response Bundle.
        BundleCallback callback = (BundleCallback) obj;
        // granted when every entry has status 1, also when there are none
        boolean granted = true;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (((PermissionEntry) entry.getValue()).status != 1) {
                granted = false;
                break;
            }
        }
        // denied only when there is at least one entry and all have status 3
        boolean denied = !hashMap.isEmpty();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (((PermissionEntry) entry.getValue()).status != 3) {
                denied = false;
                break;
            }
        }
        // True unless some entry forbids asking again, so it is also true for an empty map.
        boolean canAskAgain = true;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (!((PermissionEntry) entry.getValue()).canAskAgain) {
                canAskAgain = false;
                break;
            }
        }
        Bundle bundle3 = new Bundle();
        // The expiry is always reported as "never".
        bundle3.putString("expires", "never");
        // granted wins over denied. Mixed statuses, such as one 1 and one 3, give "undetermined".
        // An empty map reports "granted".
        bundle3.putString("status", granted ? "granted" : denied ? "denied" : "undetermined");
        bundle3.putBoolean("canAskAgain", canAskAgain);
        bundle3.putBoolean("granted", granted);
        callback.resolve(bundle3);
    }
}
