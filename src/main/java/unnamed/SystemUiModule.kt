/*
 * An Expo module named ExpoSystemUI whose setBackgroundColorAsync passes the color to ModuleLambda
 * kind 8. Its companion helpers open the module's private preferences file and paint the current
 * activity's decor view.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** The root view's background colour, kept in preferences; the body is ModuleLambda's default kind. */
class SystemUiModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoSystemUI")
    AsyncFunction("setBackgroundColorAsync") { color: Int -> ModuleLambda(8, this@SystemUiModule).invoke(arrayOf<Any?>(), color) }
  }

  companion object {
    /**
     * Throws NullPointerException because of the !! when the React context is null.
     */
    @JvmStatic
    fun preferencesOf(module: SystemUiModule): SharedPreferences =
      module.appContext.reactContext!!.getSharedPreferences("expo_ui_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun applyBackgroundColor(module: SystemUiModule, color: Int?) {
      // With no current activity, nothing happens. Otherwise the change is posted to the UI
      // thread, and a null color paints 0, which is fully transparent.
      val activity = module.appContext.currentActivity ?: return
      activity.runOnUiThread { activity.window.decorView.setBackgroundColor(color ?: 0) }
    }
  }
}
