package unnamed

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** Asks for the permission to post notifications; the body is ModuleLambda's kind 0. */
class NotificationPermissionsModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoNotificationPermissionsModule")
    AsyncFunction("requestPermissionsAsync") { permissions: Map<String, Any?>?, promise: Promise -> ModuleLambda(0, this@NotificationPermissionsModule).invoke(arrayOf<Any?>(permissions), PromiseLike.of(promise)) }
  }
}
