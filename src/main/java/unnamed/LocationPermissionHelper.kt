/*
 * Checks and reads location and notification permission state through a PermissionRequester and
 * turns it into the response types of the Expo location module. The check methods throw when a
 * permission is neither granted nor declared in the manifest, and checkLocationPermissions runs
 * first in both the foreground-service and background checks. requestPermissions only reads
 * current grant states, while requestPermissionsCallback asks the user; both return a map keyed by
 * permission name, whose gaps getOrDefault fills as undetermined. combineLocationStatus merges the
 * coarse and fine entries into one status, which requestLocationPermissions then maps to status,
 * scope and accuracy.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.location.next.LocationAccuracy
import expo.modules.location.next.LocationPermissionResponse
import expo.modules.location.next.LocationPermissionStatus
import expo.modules.location.next.LocationScope
import expo.modules.location.next.NotificationPermissionResponse

object LocationPermissionHelper {
  // Android permissions
  val LOCATION_PERMISSIONS =
    arrayOf(
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION)

  /**
   * Read from SDK 29 by requestLocationPermissions instead of LOCATION_PERMISSIONS, so one pass
   * also covers background access; LOCATION_PERMISSIONS serves older SDKs and
   * requestBackgroundLocationPermission.
   */
  val BACKGROUND_LOCATION_PERMISSIONS =
    arrayOf(
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_BACKGROUND_LOCATION)

  val COARSE_LOCATION_PERMISSIONS =
    arrayOf(
      Manifest.permission.ACCESS_COARSE_LOCATION
    )


  /**
   * Checks that the fine or the coarse location permission is available.
   */
  fun checkLocationPermissions(requester: PermissionRequester) {
    val hasFine = requester.hasGrantedPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    val hasCoarse = requester.hasGrantedPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    // Either permission alone is enough; this throws only when both are missing.
    if (!hasFine && !hasCoarse) {
      throw ContextMissingException(26)
    }
  }

  /**
   * Checks if foreground service manifest permissions are present.
   */
  @Throws(PermissionDeniedException::class)
  fun checkForegroundServicePermissions(requester: PermissionRequester) {
    this.checkLocationPermissions(requester)

    // From SDK 28 the manifest must declare FOREGROUND_SERVICE; this checks the declaration, not a
    // runtime grant.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      if (!requester.isPermissionPresentInManifest(Manifest.permission.FOREGROUND_SERVICE)) {
        throw PermissionDeniedException("FOREGROUND_SERVICE", 0)
      }
    }

    // From SDK 34 a location foreground service also needs FOREGROUND_SERVICE_LOCATION declared.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      if (!requester.isPermissionPresentInManifest(Manifest.permission.FOREGROUND_SERVICE_LOCATION)) {
        throw PermissionDeniedException("FOREGROUND_SERVICE_LOCATION", 0)
      }
    }
  }

  /**
   * Checks the permissions needed for background location.
   */
  fun checkBackgroundLocationPermissions(requester: PermissionRequester) {
    this.checkLocationPermissions(requester)

    // Only the manifest declaration is checked here, on every SDK level.
    if (!requester.isPermissionPresentInManifest(Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
      throw PermissionDeniedException("RECEIVE_BOOT_COMPLETED", 0)
    }

    // this permission do not exist before the API level 29
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // Unlike the boot permission, background location must actually be granted at runtime.
      if (!requester.hasGrantedPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
        throw BackgroundLocationException(0)
      }
    }
  }

  /**
   * Combines the granted permissions of a [Map] of permissions into
   * the [PermissionResponseData] for location.
   *
   * @param permissions The permissions keyed by name with values corresponding
   * to the granted permissions.
   */
  fun combineLocationStatus(permissions: Map<String, PermissionResponseData>): PermissionResponseData {
    val coarsePermission = getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, permissions)
    val finePermission = getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, permissions)
    // Granted wins over denied, and denied over undetermined: coarse granted with fine denied
    // gives GRANTED, and both undetermined give UNDETERMINED.
    val status =
      if (coarsePermission.kind == PermissionStatus.GRANTED ||
          finePermission.kind == PermissionStatus.GRANTED)
        PermissionStatus.GRANTED
      else if (coarsePermission.kind == PermissionStatus.DENIED ||
          finePermission.kind == PermissionStatus.DENIED)
        PermissionStatus.DENIED
      else PermissionStatus.UNDETERMINED

    // canAskAgain is true if either permission can still be asked for.
    return PermissionResponseData(status, coarsePermission.canAskAgain || finePermission.canAskAgain)
  }

  /**
   * Reads the foreground location permissions, on SDK 29+ together with the
   * background location permission, and maps them to a [LocationPermissionResponse].
   *
   * @param isBackground A flag if the response should be for background usage.
   */
  suspend fun requestLocationPermissions(
    requester: PermissionRequester,
    isBackground: Boolean
  ): LocationPermissionResponse {
    // From SDK 29 the background permission is read alongside coarse and fine, so one read answers
    // both scopes.
    val permissions =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) BACKGROUND_LOCATION_PERMISSIONS
      else LOCATION_PERMISSIONS
    val permissionResponse = requestPermissions(requester, *permissions)
    val foregroundResponse = combineLocationStatus(permissionResponse)
    // Below SDK 29 there is no separate background permission, so the foreground result serves for
    // both.
    val backgroundResponse =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        getOrDefault(Manifest.permission.ACCESS_BACKGROUND_LOCATION, permissionResponse)
      else
        foregroundResponse
    val foregroundPermissionGranted = foregroundResponse.kind == PermissionStatus.GRANTED
    val backgroundPermissionGranted = backgroundResponse.kind == PermissionStatus.GRANTED

    // status and canAskAgain come from the scope that was asked about.
    val lastResponse = if (isBackground) backgroundResponse else foregroundResponse

    val status =
      when (PermissionStatusNames.name(lastResponse.kind)) {
        "granted" -> LocationPermissionStatus.GRANTED
        "denied" -> LocationPermissionStatus.DENIED
        else -> LocationPermissionStatus.UNDETERMINED
      }
    // Example: foreground granted, background denied and isBackground true give granted false and
    // scope WHEN_IN_USE.
    val granted = foregroundPermissionGranted && (!isBackground || backgroundPermissionGranted)
    val scope =
      when {
        // Below SDK 29 a granted foreground result also counts as background here, so the scope
        // becomes ALWAYS.
        backgroundPermissionGranted -> LocationScope.ALWAYS
        foregroundPermissionGranted -> LocationScope.WHEN_IN_USE
        else -> LocationScope.NOT_GRANTED
      }
    val accuracy =
      when {
        // Accuracy is FULL when fine is granted, otherwise REDUCED when only coarse is granted.
        getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, permissionResponse)
          .kind == PermissionStatus.GRANTED -> LocationAccuracy.FULL

        getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, permissionResponse)
          .kind == PermissionStatus.GRANTED -> LocationAccuracy.REDUCED

        else -> LocationAccuracy.NOT_GRANTED
      }

    return LocationPermissionResponse(status, granted, lastResponse.canAskAgain, scope, accuracy, "never")
  }

  /**
   * Checks the foreground location permissions and follows with the background location request.
   */
  suspend fun requestBackgroundLocationPermission(requester: PermissionRequester) {
    // Call this method only on SDK 29+, no-op otherwise
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return

    // The background permission must be declared before the user can be asked for it.
    if (!requester.isPermissionPresentInManifest(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
      throw PermissionDeniedException("ACCESS_BACKGROUND_LOCATION", 0)
    }

    // The foreground permissions are only read here, not requested, so they must already be
    // granted.
    val foregroundPermissionResponse = requestPermissions(requester, *LOCATION_PERMISSIONS)
    val permissionResponse = combineLocationStatus(foregroundPermissionResponse)
    if (permissionResponse.kind != PermissionStatus.GRANTED) {
      throw PermissionDeniedException(11)
    }
    // The user is asked for background access only after the foreground check passes; the returned
    // map is discarded.
    requestPermissionsCallback(requester, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
  }

  /**
   * Reads the grant state of the [permissions] and
   * maps it to the [PermissionResponseData].
   *
   * @param permissions The permissions that should be read.
   */
  suspend fun requestPermissions(
    requester: PermissionRequester,
    vararg permissions: String
  ): Map<String, PermissionResponseData> {
    val result: ResultDeferred<Map<String, PermissionResponseData>> = ResultDeferredImpl()
    // Grant states come straight from the requester, so no dialog is shown and the deferred is
    // already complete when awaited.
    val grantResults = permissions
      .map {
        if (requester.isPermissionGranted(it)) PackageManager.PERMISSION_GRANTED
        else PackageManager.PERMISSION_DENIED
      }
      .toIntArray()
    result.complete(requester.parsePermissionResults(permissions, grantResults))
    return result.await()
  }

  suspend fun requestNotificationPermissions(
    requester: PermissionRequester,
    reactContext: ReactApplicationContext
  ): NotificationPermissionResponse {
    // Before SDK 33 there is no runtime notification permission, so the system notification
    // setting decides both granted and canAskAgain.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      val notificationManagerCompat = NotificationManagerCompatHolder(reactContext)

      val areEnabled = notificationManagerCompat.notificationManager.areNotificationsEnabled()
      val status = if (areEnabled) LocationPermissionStatus.GRANTED else LocationPermissionStatus.DENIED

      return NotificationPermissionResponse(status, areEnabled, areEnabled)
    }
    // From SDK 33 the POST_NOTIFICATIONS grant state is read, not requested.
    val permissionResponse = requestPermissions(requester, Manifest.permission.POST_NOTIFICATIONS)
    val permission = getOrDefault(Manifest.permission.POST_NOTIFICATIONS, permissionResponse)

    return NotificationPermissionResponse(
      when (PermissionStatusNames.name(permission.kind)) {
        "granted" -> LocationPermissionStatus.GRANTED
        "denied" -> LocationPermissionStatus.DENIED
        else -> LocationPermissionStatus.UNDETERMINED
      },
      permission.kind == PermissionStatus.GRANTED,
      permission.canAskAgain,
    )
  }

  /**
   * Requests for the permissions with [permissions] type and
   * receives the result via [PermissionMapCallback] interface.
   *
   * @param permissions The permissions that should be requested for.
   */
  suspend fun requestPermissionsCallback(
    requester: PermissionRequester,
    vararg permissions: String
  ): Map<String, PermissionResponseData> {
    val result: ResultDeferred<Map<String, PermissionResponseData>> = ResultDeferredImpl()
    // The deferred is handed to PermissionMapCallback and then awaited, so this suspends until
    // that callback completes it.
    requester.askForPermissions(PermissionMapCallback(0, result), *permissions)
    return result.await()
  }

  /**
   * A permission missing from the map counts as UNDETERMINED with canAskAgain true, so callers
   * never get null.
   */
  fun getOrDefault(permission: String, permissions: Map<String, PermissionResponseData>) =
    permissions[permission] ?: PermissionResponseData(PermissionStatus.UNDETERMINED, true)
}
