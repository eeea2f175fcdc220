/*
 * Adapts bundle and cancel callbacks to a promise: a received bundle resolves it with that bundle,
 * and cancellation resolves it with null instead of rejecting it.
 */
package unnamed;

import android.os.Bundle;

public final class BundleResolver implements BundleCallback, CancelCallback {
    public final PromiseLike promise;

    public BundleResolver(PromiseLike promise) {
        this.promise = promise;
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
        this.promise.resolve(bundle);
    }

    @Override
    public void onCancelled(CancelSignal cancellationSignal) {
        this.promise.resolve((Object) null);
    }
}
