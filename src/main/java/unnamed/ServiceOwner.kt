package unnamed

import android.location.Location

/** Receives what the sharing service reports: each location fix, and its end. */
interface ServiceOwner {
    fun onFix(location: Location)

    fun onStop()
}
