package unnamed

import android.content.Context
import expo.modules.location.records.PermissionRequestResponse

/** The location module of these files: the calls that they make on it. */
class LocationModule(val mContext: Context) {
    /** Reads the location permissions, without prompting, into JavaScript's permission response. */
    suspend fun requestPermissions(): PermissionRequestResponse {
        val response = LocationPermissionHelper.requestLocationPermissions(PermissionRequester(mContext), false)
        return PermissionRequestResponse(response.status.value, response.granted, response.canAskAgain, response.expires)
    }
}
