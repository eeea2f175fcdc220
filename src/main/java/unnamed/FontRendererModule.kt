package unnamed

import android.graphics.Color
import expo.modules.font.RenderToImageOptions
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** Renders text in a font to a PNG; the body is ModuleLambda's kind 5. */
class FontRendererModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoFontUtils")
    // The options record: fontFamily, size (dp, 24 when left out), lineHeight (dp) and color (ARGB).
    AsyncFunction("renderToImageAsync") { text: String, options: Map<String, Any?>, promise: Promise ->
      val record = RenderToImageOptions(options["fontFamily"] as String? ?: "", (options["size"] as Number? ?: 24).toFloat(),
        options["lineHeight"] as Number?, (options["color"] as Number? ?: Color.BLACK).toInt())
      ModuleLambda(5, this@FontRendererModule).invoke(arrayOf<Any?>(text, record), PromiseLike.of(promise))
    }
  }
}
