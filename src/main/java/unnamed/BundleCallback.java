package unnamed;

import android.os.Bundle;

/** Takes a result as a Bundle; resolving it is receiving the Bundle. */
public interface BundleCallback {
    void onBundleReceived(Bundle bundle);

    default void resolve(Bundle bundle) {
        onBundleReceived(bundle);
    }
}
