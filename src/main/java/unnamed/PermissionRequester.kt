package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's permissions: which are granted and which the manifest declares. */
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

    /** Answers [callback] with the state of [permissions]; no one here is asked. */
    fun askForPermissions(callback: PermissionMapCallback, vararg permissions: String) {
        val grants = permissions.map {
            if (isPermissionGranted(it)) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }.toIntArray()
        callback.onResult(HashMap(parsePermissionResults(permissions, grants)))
    }

    companion object {
        /**
         * Resolves {status, granted}: "granted" when all of [names] are granted; else the current
         * activity asks for them and the status is "undetermined" until the phone's answer.
         */
        @JvmStatic
        fun requestPermissions(requester: PermissionRequester, promise: PromiseLike, vararg names: String) {
            val granted = names.all { requester.isPermissionGranted(it) }
            if (!granted) (requester.context as? android.app.Activity)?.requestPermissions(names, 4711)
            promise.resolveMap(mapOf("status" to if (granted) "granted" else "undetermined", "granted" to granted))
        }
    }
}
