/*
 * Extension functions on LocationModule that each take their inputs from a positional args array
 * and run location work as suspend calls. requestActivityUpdates checks the activity-recognition
 * permission, adds the interval to the module's requestCodes, and starts fused location updates
 * through a PendingIntent only when that list was empty before. The caller stays suspended until
 * the task's success or failure listener resumes it. geocodeName and reverseGeocode run the same
 * guards in the same order. On API 33 and above they use GeocoderCompat with a listener, and below
 * that they run geocodeTask on the IO dispatcher.
 */
package unnamed

import android.Manifest
import android.app.PendingIntent
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.google.android.gms.location.LocationServices
import expo.modules.location.records.LocationLastKnownOptions
import expo.modules.location.records.ReverseGeocodeLocation
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun LocationModule.lastKnownLocation(args: Array<Any?>): Any? {
    // The cast is unchecked, so an argument of another type throws ClassCastException.
    val options = args[0] as LocationLastKnownOptions
    return this.getLastKnownLocation(options)
}

suspend fun LocationModule.requestActivityUpdates(args: Array<Any?>): Any {
    val intervalMilliseconds = args[0] as Int

    // ACTIVITY_RECOGNITION became a runtime permission in API 29, so older devices skip the check
    // entirely.
    if (Build.VERSION.SDK_INT >= 29) {
        val permissionRequester = this.moduleRegistry
            .permissionRequester

        // Without a permission requester the permission counts as not granted
        val hasPermission = if (permissionRequester != null) {
            permissionRequester
                .hasPermission(Manifest.permission.ACTIVITY_RECOGNITION)
        } else false

        if (!hasPermission) {
            throw ModuleException(26)
        }
    }

    val locationRequestCodes = this.requestCodes
    // This is read before the add, so it records whether this call brings the first entry.
    val isEmpty = locationRequestCodes.isEmpty()

    locationRequestCodes.add(intervalMilliseconds)

    // With entries already present, only the interval is stored. For example, [5000] plus a call
    // with 1000 gives [5000, 1000] and returns without a new request.
    if (!isEmpty) {
        return Unit
    } else {
        // This has to run first, because locationRequest is asserted non-null below and would
        // throw if unset.
        this.prepareLocationRequest()

        val locationIntent: PendingIntent = this.createPendingIntent()
        val appContext = this.mContext
        val locationClient = LocationServices.getFusedLocationProviderClient(appContext)

        // The coroutine stays suspended until one of the listeners resumes the continuation, and
        // this form cannot be cancelled.
        suspendCoroutine<Any?> {
            val task = locationClient.requestLocationUpdates(this.locationRequest!!, locationIntent)
            val onSuccess = OnSuccessContinuation(
                it, 1
            )
            // With a direct executor, the callback runs on whichever thread completes the task.
            task.addOnSuccessListener(
                ExecutorHolder.DIRECT
            ) { result -> onSuccess.invoke(result) }
            // The failure listener receives the module, the interval and the continuation.
            task.addOnFailureListener(
                DatabaseHelper(
                    this,
                    intervalMilliseconds,
                    it,
                    11
                )
            )
        }
    }

    return Unit
}

suspend fun LocationModule.geocodeName(args: Array<Any?>): Any? {
    val name = args[0] as String
    // The checks run in order: destroyed, then not attached, then no Geocoder, each with its own
    // exception.
    if (!this.isDestroyed) {
        if (!this.isNotAttached()) {
            if (Geocoder.isPresent()) {
                // From API 33, Geocoder offers listener-based lookups. Older versions block the
                // calling thread, so the work moves to Dispatchers.IO.
                return if (Build.VERSION.SDK_INT >= 33) {
                    suspendCancellableCoroutine<Any?> {
                        val ctx = this.mContext
                        val loc: Locale = Locale.getDefault()
                        val geocoder: Geocoder = Geocoder(ctx, loc)
                        val listener = GeocodeNameListener(it, this)

                        GeocoderCompat.getFromLocationName(geocoder, name, listener)
                    }
                } else withContext(Dispatchers.IO) {
                    geocodeTask(
                        this@geocodeName,
                        name
                    )
                }
            } else {
                throw ModuleException(28)
            }
        } else {
            throw ModuleException(19)
        }
    } else {
        throw ContextMissingException(29)
    }
}

suspend fun LocationModule.reverseGeocode(args: Array<Any?>): Any? {
    val loc: ReverseGeocodeLocation = args[0] as ReverseGeocodeLocation
    if (!this.isDestroyed) {
        if (!this.isNotAttached()) {
            if (Geocoder.isPresent()) {
                val location: Location = Location("")
                location.setLatitude(loc.getLatitude())
                location.setLongitude(loc.getLongitude())

                return if (Build.VERSION.SDK_INT >= 33) {
                    suspendCancellableCoroutine<Any?> {
                        val ctx = this.mContext
                        val locale: Locale = Locale.getDefault()
                        val geocoder: Geocoder = Geocoder(ctx, locale)

                        // The coordinates are read back from the Location built above, which
                        // copied them from the argument.
                        GeocoderCompat.getFromLocation(
                            geocoder,
                            location.getLatitude(),
                            location.getLongitude(),
                            ReverseGeocodeListener(
                                it
                            )
                        )
                    }
                } else withContext(Dispatchers.IO) {
                    geocodeTask(
                        this@reverseGeocode,
                        location
                    )
                }
            } else {
                throw ModuleException(28)
            }
        } else {
            throw ModuleException(19)
        }
    } else {
        throw ContextMissingException(29)
    }
}
