package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

/** The app's permissions: which are granted, which the manifest declares, and asking the user for them. */
open class PermissionRequester(val context: Context) {
    fun isPermissionGranted(permission: String) =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    fun hasGrantedPermission(permission: String) = isPermissionGranted(permission)

    fun hasPermission(permission: String) = isPermissionGranted(permission)

    fun isPermissionPresentInManifest(permission: String): Boolean {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        return info.requestedPermissions?.contains(permission) == true
    }

    fun parsePermissionResults(permissions: Array<out String>, grantResults: IntArray): Map<String, PermissionResponseData> =
        permissions.indices.associate { i ->
            val granted = grantResults[i] == PackageManager.PERMISSION_GRANTED
            permissions[i] to PermissionEntry(if (granted) PermissionStatus.GRANTED else PermissionStatus.DENIED, true)
        }

    /**
     * Answers [callback] at once when all [permissions] are granted; else the current activity asks
     * the user, and [onRequestPermissionsResult] answers with the user's answer.
     */
    fun askForPermissions(callback: PermissionMapCallback, vararg permissions: String) {
        val grants = permissions.map {
            if (isPermissionGranted(it)) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }.toIntArray()
        val answer = { names: Array<out String>, results: IntArray -> callback.onResult(HashMap(parsePermissionResults(names, results))) }
        val activity = context as? Activity ?: currentActivity
        if (PackageManager.PERMISSION_DENIED !in grants || activity == null) {
            return answer(permissions, grants)
        }
        pending[++asks] = answer
        activity.requestPermissions(permissions, asks)
    }

    companion object {
        /** The activity in front, which asks when a requester's own context is no activity; the AppContext sets it. */
        @JvmStatic var currentActivity: Activity? = null

        /** The asks that wait for the user's answer, by request code. */
        private val pending = HashMap<Int, (Array<out String>, IntArray) -> Unit>()
        private var asks = 0

        /** Settles the ask of [requestCode] with the user's answer, which MainActivity passes on. */
        @JvmStatic
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            pending.remove(requestCode)?.invoke(permissions, grantResults)
        }

        /** Asks for [names] as [askForPermissions] does and resolves the answer's {status, granted}. */
        @JvmStatic
        fun requestPermissions(requester: PermissionRequester, promise: PromiseLike, vararg names: String) =
            requester.askForPermissions(PermissionMapCallback(1, BundleCallback {
                promise.resolveMap(mapOf("status" to it.getString("status"), "granted" to it.getBoolean("granted")))
            }), *names)
    }
}
