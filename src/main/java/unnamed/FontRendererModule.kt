package unnamed

import expo.modules.font.RenderToImageOptions
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** Renders text in a font to a PNG; the body is ModuleLambda's kind 5. */
class FontRendererModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoFontUtils")
    AsyncFunction("renderToImageAsync") { text: String, options: RenderToImageOptions, promise: Promise ->
      ModuleLambda(5, this@FontRendererModule).invoke(arrayOf<Any?>(text, options), PromiseLike.of(promise))
    }
  }
}
