package unnamed

import android.app.Fragment
import kotlinx.coroutines.Job

/** Forwards an activity result to [fragment] once [pendingJob] has finished. */
class FragmentResultTarget(@JvmField val pendingJob: Job, @JvmField val fragment: Fragment)
