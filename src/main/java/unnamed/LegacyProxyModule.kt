package unnamed

import com.facebook.react.bridge.ReadableArray
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** Calls a legacy module's method through the proxy; the body is ModuleLambda's kind 6. */
class LegacyProxyModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("NativeUnimoduleProxy")
    AsyncFunction("callMethod") { moduleName: String, methodName: String, arguments: ReadableArray, promise: Promise ->
      ModuleLambda(6, this@LegacyProxyModule).invoke(arrayOf<Any?>(moduleName, methodName, arguments), PromiseLike.of(promise))
    }
  }
}
