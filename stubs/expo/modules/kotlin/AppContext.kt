// Stand-in for the Expo modules runtime (the host program that loads these modules): the app
// context that modules reach, and the registry that creates them and routes JavaScript's calls.
package expo.modules.kotlin

import android.app.Activity
import android.content.Intent
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

class AppContext(val reactContext: ReactApplicationContext?, currentActivity: Activity?) {
  /** The activity in front; permissions are asked through it. */
  var currentActivity = currentActivity
    set(value) { field = value; unnamed.PermissionRequester.currentActivity = value }

  /** Receives every event a module sends: module name, event name, body. */
  var eventListener: ((String, String, Any?) -> Unit)? = null

  /** Where modules run their background work. */
  @JvmField val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  /** Where modules run their work on the main thread. */
  @JvmField val mainScope = CoroutineScope(SupervisorJob() + Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher())

  val modules = LinkedHashMap<String, Pair<Module, ModuleDefinitionData>>()

  /** Asks for runtime permissions, through the current activity while there is one; null without an Android context. */
  val permissions get() = (currentActivity ?: reactContext)?.let { unnamed.PermissionRequester(it) }

  /** Holds the Android context: this context itself, through [getContext]. */
  @JvmField val contextHolder: AppContext = this

  fun getContext(): android.content.Context? = reactContext

  /** The legacy modules proxy, while the host keeps one. */
  @JvmField var legacyModulesProxyHolder: java.lang.ref.WeakReference<expo.modules.adapters.react.NativeModulesProxy>? = null

  /** Creates each module of [classes], hands it this context and runs its OnCreate. */
  fun register(classes: List<Class<out Module>>) {
    for (type in classes) {
      val module = type.getDeclaredConstructor().newInstance()
      module.appContext = this
      val definition = module.definition()
      modules[definition.name] = module to definition
      definition.onCreate.forEach { it() }
    }
  }

  fun module(name: String): Module? = modules[name]?.first

  fun definition(name: String): ModuleDefinitionData? = modules[name]?.second

  fun emit(module: Module, event: String, body: Any?) {
    val name = modules.entries.firstOrNull { it.value.first === module }?.key ?: module.javaClass.simpleName
    eventListener?.invoke(name, event, body)
  }

  /**
   * Calls [function] of [moduleName] as JavaScript does. `addListener(event)` and
   * `removeListeners(event)` start and stop a module's observing of that event.
   */
  fun call(moduleName: String, function: String, args: List<Any?>, promise: Promise) {
    val definition = definition(moduleName)
      ?: throw CodedException("ERR_MODULE_NOT_FOUND", "No module named $moduleName is registered.", null)
    val hooks = when (function) {
      "addListener" -> definition.onStartObserving
      "removeListeners" -> definition.onStopObserving
      else -> null
    }
    if (hooks != null) {
      (hooks[args.firstOrNull()] ?: hooks[null])?.invoke()
      promise.resolve(null)
      return
    }
    if (function in definition.constants) {
      promise.resolve(definition.constants.getValue(function)())
      return
    }
    val target = definition.functions[function]
      ?: throw CodedException("ERR_FUNCTION_NOT_FOUND", "$moduleName has no function $function.", null)
    target.call(args, promise)
  }

  /** The React context, as the module-builder code reaches it: [current]. */
  val reactContextHolder get() = this

  fun current(): ReactApplicationContext? = reactContext

  fun onNewIntent(intent: Intent) = modules.values.forEach { (_, d) -> d.onNewIntent.forEach { it(intent) } }

  fun destroy() {
    modules.values.forEach { (_, d) -> d.onDestroy.forEach { it() } }
    modules.clear()
  }
}
