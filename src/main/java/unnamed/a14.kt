package unnamed

import android.app.Fragment
import kotlinx.coroutines.Job

/** Forwards an activity result to the fragment g once the job m has finished. */
class a14(@JvmField val m: Job, @JvmField val g: Fragment)
