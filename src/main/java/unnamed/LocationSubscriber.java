/*
 * Runs one of four lifecycle steps on a ModuleOwner, picked by the mode fixed at construction, and
 * always returns Unit. Mode 0 resumes: it clears the paused flag, refreshes, and on API 26+ starts
 * a background monitor job if none is stored. Mode 1 pauses, refreshes and launches work on the
 * main scope. Mode 2 wires the two shared location sources and the system LocationManager and
 * counts the owner as active. Any other mode lowers that count, cancels the monitor job and
 * cancels every pending request that is still reachable.
 */
package unnamed;

import android.location.LocationManager;
import android.os.Build;

import expo.modules.kotlin.sharedobjects.SharedRef;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;

public final class LocationSubscriber implements NativeThunk {
    public final int mode;
    public final ModuleOwner owner;

    public LocationSubscriber(ModuleOwner moduleOwner, int mode) {
        this.mode = mode;
        this.owner = moduleOwner;
    }

    @Override
    public final Object invoke() {
        ModuleOwner moduleOwner = this.owner;
        switch (this.mode) {
            case 0:
                moduleOwner.isPaused = false;
                ModuleOwner.refresh(moduleOwner);
                // The null check stops repeated resumes from launching a second monitor job.
                if (moduleOwner.monitorJob == null && Build.VERSION.SDK_INT >= 26) {
                    moduleOwner.monitorJob = Coroutines.launch(moduleOwner.getAppContext().backgroundScope, null, null, new MonitorSuspendLambda(moduleOwner, null, 13), 3);
                }
                break;
            case 1:
                moduleOwner.isPaused = true;
                ModuleOwner.refresh(moduleOwner);
                Coroutines.launch(moduleOwner.getAppContext().mainScope, null, null, new ModuleSuspendLambda(moduleOwner, null, 13), 3);
                break;
            case 2:
                // Both shared refs are unwrapped and cast to LocationSource, so a ref holding
                // another type fails here with ClassCastException before any field is set.
                SourceGroup sourceGroup = new SourceGroup(CollectionsKt.listOf(new LocationSource[]{(LocationSource) ((SharedRef) moduleOwner.primaryRef.getValue()).getRef(), (LocationSource) ((SharedRef) moduleOwner.secondaryRef.getValue()).getRef()}));
                ModuleOwner moduleOwner2 = this.owner;
                moduleOwner2.sources = sourceGroup;
                Object systemService = moduleOwner2.requireContext().getSystemService("location");
                // A missing location service fails here with NullPointerException instead of being
                // stored as null.
                systemService.getClass();
                moduleOwner2.locationManager = (LocationManager) systemService;
                // activeCount is static, so it counts set-up owners across all instances; the
                // default branch decrements it.
                ModuleOwner.activeCount.incrementAndGet();
                break;
            default:
                ModuleOwner.activeCount.decrementAndGet();
                Job job = moduleOwner.monitorJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Iterating while holding the handles lock keeps the list from changing mid-walk
                // for code that locks the same object. Requests that were already collected come
                // back as null from their weak references and are skipped.
                synchronized (moduleOwner.handles) {
                    Iterator it = ((ArrayList) moduleOwner.handles).iterator();
                    while (it.hasNext()) {
                        PendingRequest request = (PendingRequest) ((WeakReference) it.next()).get();
                        if (request != null) {
                            // Each request is locked while it is flagged and finished, so code
                            // that synchronizes on the request sees both take effect together.
                            synchronized (request) {
                                request.cancelled = true;
                                request.finish();
                            }
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
