/*
 * When the awaited task succeeds, stores the captured enabled flag under "proxy_retention" in the
 * preferences from ProxyPreferences.get, ignoring the task's result object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionSetter implements OnSuccessListener {

    public final Context context;
    public final boolean enabled;

    public ProxyRetentionSetter(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void onSuccess(Object obj) {
        SharedPreferences.Editor edit = ProxyPreferences.get(context).edit();
        edit.putBoolean("proxy_retention", enabled);
        // apply commits to memory at once and writes to disk in the background.
        edit.apply();
    }
}
