/*
 * Connects the offline manager's database-reset outcome to a React Native promise: on success it
 * clears the module's regions and then resolves with null, and on error it rejects under the code
 * "resetDatabase" with the reported message.
 */
package unnamed;

import com.facebook.react.bridge.Promise;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.reactnative.modules.MLRNOfflineModule;

public final class ResetDatabaseCallback implements OfflineManager.FileSourceCallback {
  public final Promise promise;
  public final MLRNOfflineModule module;

  public ResetDatabaseCallback(Promise promise, MLRNOfflineModule module) {
    this.module = module;
    this.promise = promise;
  }

  @Override
  public final void onSuccess() {
    this.module.clearRegions();
    this.promise.resolve(null);
  }

  @Override
  public final void onError(String message) {
    this.promise.reject("resetDatabase", message);
  }
}
