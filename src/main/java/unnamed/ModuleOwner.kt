package unnamed

import android.content.Context
import android.location.LocationManager
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.sharedobjects.SharedRef
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job

/**
 * Holds the location sources that [LocationSubscriber] sets up from the two shared refs, pauses
 * with the app and tears down, and the requests still waiting for an answer.
 */
class ModuleOwner(
    val appContext: AppContext,
    @JvmField val primaryRef: Lazy<SharedRef<*>>,
    @JvmField val secondaryRef: Lazy<SharedRef<*>>,
) {
    @JvmField var isPaused = false
    @JvmField var monitorJob: Job? = null
    @JvmField var sources: SourceGroup? = null
    @JvmField var locationManager: LocationManager? = null
    @JvmField val handles: MutableList<WeakReference<PendingRequest>> = ArrayList()

    fun requireContext(): Context = appContext.reactContext ?: throw ModuleException(2)

    companion object {
        /** The owners that are set up and not yet torn down. */
        @JvmField val activeCount = AtomicInteger()

        /** Pauses the sources while the app is paused or the device's location is off; else resumes them. */
        @JvmStatic
        fun refresh(owner: ModuleOwner) {
            val off = owner.isPaused || owner.locationManager?.isLocationEnabled == false
            owner.sources?.sources?.forEach { it.setPaused(off) }
        }
    }
}
