/*
 * Receives a permission result map and, depending on kind, either hands it unchanged to a
 * PermissionsDelegate or folds all its entries into one Bundle that resolves a BundleCallback.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PermissionResponseMapper implements PermissionMapCallback {

    public final Object target;
    public final int kind;

    public PermissionResponseMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(HashMap hashMap) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((PermissionsDelegate) target).onPermissionsResult(hashMap);
                return;
            }
        }
        BundleCallback callback = (BundleCallback) target;
        // granted when every entry has status 1, also when there are none
        boolean granted = true;
        // Each of the three loops stops at the first entry that breaks its rule.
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
        // This is true unless some entry cannot ask again, so an empty map also gives true.
        boolean canAskAgain = true;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (!((PermissionEntry) entry.getValue()).canAskAgain) {
                canAskAgain = false;
                break;
            }
        }
        Bundle response = new Bundle();
        response.putString("expires", "never");
        // Granted takes precedence over denied, and mixed statuses fall through: entries with
        // status 1 and 3 give "undetermined" with granted false, while an empty map gives
        // "granted".
        response.putString("status", granted ? "granted" : denied ? "denied" : "undetermined");
        response.putBoolean("canAskAgain", canAskAgain);
        response.putBoolean("granted", granted);
        callback.resolve(response);
    }
}
