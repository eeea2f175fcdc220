package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import expo.modules.location.records.LocationLastKnownOptions
import expo.modules.location.records.PermissionRequestResponse

/** The location module of these files: the calls that they make on it. */
class LocationModule(val mContext: Context) {
    /** Where the module finds the permission requester. */
    class Registry(val permissionRequester: PermissionRequester?)

    val moduleRegistry = Registry(PermissionRequester(mContext))

    /** The intervals of the callers of [requestActivityUpdates], in the order they came. */
    val requestCodes = ArrayList<Int>()

    /** The request that [prepareLocationRequest] last built. */
    var locationRequest: LocationRequest? = null

    /** Set once the module is torn down; its calls then fail. */
    var isDestroyed = false

    /** Whether the module's context has no application to answer for. */
    fun isNotAttached() = mContext.applicationContext == null

    /** Asks for the location permissions, then reads them into JavaScript's permission response. */
    suspend fun requestPermissions(): PermissionRequestResponse {
        LocationPermissionHelper.requestPermissionsCallback(PermissionRequester(mContext), *LocationPermissionHelper.LOCATION_PERMISSIONS)
        val response = LocationPermissionHelper.requestLocationPermissions(PermissionRequester(mContext), false)
        return PermissionRequestResponse(response.status.value, response.granted, response.canAskAgain, response.expires)
    }

    suspend fun getLastKnownLocation(options: LocationLastKnownOptions): Any? = runSuspended(this)

    /** Builds the request for the shortest interval that a caller asked for. */
    fun prepareLocationRequest() {
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, requestCodes.min().toLong()).build()
    }

    /** The broadcast that the location updates are delivered to. */
    fun createPendingIntent(): PendingIntent = PendingIntent.getBroadcast(
        mContext, 0, Intent(mContext.packageName + ".LOCATION_UPDATES").setPackage(mContext.packageName),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
    )

    companion object {
        /** The newest fix that any enabled provider holds, once the fine or coarse permission stands; else null. */
        @JvmStatic
        suspend fun runSuspended(module: LocationModule): Any? {
            LocationPermissionHelper.checkLocationPermissions(PermissionRequester(module.mContext))
            val manager = module.mContext.getSystemService(LocationManager::class.java)!!
            val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
                ?: return null
            return mapOf(
                "coords" to mapOf(
                    "latitude" to location.latitude,
                    "longitude" to location.longitude,
                    "altitude" to location.altitude,
                    "accuracy" to location.accuracy.toDouble(),
                    "heading" to location.bearing.toDouble(),
                    "speed" to location.speed.toDouble(),
                ),
                "timestamp" to location.time,
            )
        }
    }
}
