package unnamed

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import app.broadcoil.core.SharingService
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import java.util.WeakHashMap
import kotlinx.coroutines.launch

/** A sharing module's side of the service: it sends each fix to JavaScript and keeps the running state. */
class FixOwner(val module: Module) : ServiceOwner {
    var running: Boolean? = null

    override fun onFix(location: Location) {
        module.sendEvent("fix", mapOf(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "accuracy" to location.accuracy.toDouble(),
            "timestamp" to location.time,
        ))
    }

    override fun onStop() {
        running = false
    }
}

private val owners = WeakHashMap<Module, FixOwner>()

/** Null until the module has started sharing; then whether its service still runs. */
val LocationDefinition.running: Boolean?
    get() = owners[this]?.running

private fun context(module: Module): Context =
    module.appContext.reactContext ?: throw CodedException("ERR_SHARING_CONTEXT", "No Android context.", null)

/** Asks for the location permissions on the main thread and resolves their state once the user has answered. */
fun askFix(module: Module, promise: Promise) {
    val location = LocationModule(context(module))
    module.appContext.mainScope.launch {
        val response = location.requestPermissions()
        promise.resolve(mapOf(
            "status" to response.status,
            "granted" to response.granted,
            "canAskAgain" to response.canAskAgain,
            "expires" to response.expires,
        ))
    }
}

/** Starts the sharing service with its notification's [name] and [value], the fixes going to [module]. */
fun startFix(module: Module, name: String, value: String, clamped: Double, attempts: Int, precision: Double) {
    val context = context(module)
    LocationPermissionHelper.checkForegroundServicePermissions(PermissionRequester(context))
    val owner = owners.getOrPut(module) { FixOwner(module) }
    SharingService.locationCallback = ServiceCallback(owner, 0)
    SharingService.stopCallback = ServiceCallback(owner, 1)
    owner.running = true
    val intent = Intent(context, SharingService::class.java)
        .putExtra("name", name).putExtra("value", value).putExtra("clamped", clamped)
        .putExtra("attempts", attempts).putExtra("precision", precision)
    if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
}

fun stopFix(module: Module) {
    val context = context(module)
    context.stopService(Intent(context, SharingService::class.java))
}
