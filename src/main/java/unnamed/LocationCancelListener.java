/*
 * Stops a pending current-location request when its CancellationSignal fires.
 */
package unnamed;

import android.os.CancellationSignal;

public final class LocationCancelListener implements CancellationSignal.OnCancelListener {
    public final CurrentLocationListener listener;

    public LocationCancelListener(CurrentLocationListener listener) {
        this.listener = listener;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        CurrentLocationListener locationListener = this.listener;
        // The flag is checked and set under the listener's lock, so cleanup runs at most once even
        // if another path that takes this lock races it.
        synchronized (locationListener) {
            if (locationListener.cancelled) {
                return;
            }
            locationListener.cancelled = true;
        }
        // Teardown runs outside the lock: it drops the consumer, stops location updates, and
        // removes any pending timeout task.
        locationListener.consumer = null;
        locationListener.locationManager.removeUpdates(locationListener);
        Task task = locationListener.timeoutTask;
        if (task != null) {
            locationListener.handler.removeCallbacks(task);
            locationListener.timeoutTask = null;
        }
    }
}
