package unnamed

import android.location.LocationManager

/** LocationManager calls of API 28. */
object LocationApi28 {
    @JvmStatic
    fun isLocationEnabled(lm: LocationManager) = lm.isLocationEnabled
}
