package unnamed

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** Reloads the React app; the body is ModuleLambda's kind 4. */
class ReactHostModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoReactHost")
    AsyncFunction("reload") { reason: String -> ModuleLambda(4, this@ReactHostModule).invoke(arrayOf<Any?>(), reason) }
  }
}
