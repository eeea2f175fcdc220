package unnamed

import com.facebook.react.bridge.JavaOnlyArray
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** Calls a legacy module's method through the proxy; the body is ModuleLambda's kind 6. */
class LegacyProxyModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("NativeUnimoduleProxy")
    AsyncFunction("callMethod") { moduleName: String, methodName: String, arguments: List<Any?>, promise: Promise ->
      val array = JavaOnlyArray.from(arguments)
      ModuleLambda(6, this@LegacyProxyModule).invoke(arrayOf<Any?>(moduleName, methodName, array), PromiseLike.of(promise))
    }
  }
}
