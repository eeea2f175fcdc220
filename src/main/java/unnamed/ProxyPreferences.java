package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences that hold the notification proxy settings, such as "proxy_retention". */
public final class ProxyPreferences {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("proxy_notification", Context.MODE_PRIVATE);
    }
}
