// Stand-in for expo-font's font loader module (expo-font is not served as an Android library), under
// the name this build gives it: loads font files for real; its bodies are FontFamilyLoader's kinds.
package unnamed

import android.graphics.Typeface
import android.net.Uri
import expo.modules.font.FontFaceRecord
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.File

class FontRegistry : Module() {
  /** The families loaded so far, in load order. */
  val loadedFonts = LinkedHashSet<String>()

  override fun definition() = ModuleDefinition {
    Name("ExpoFontLoader")
    AsyncFunction("loadAsync") { name: String, localUri: String, promise: Promise ->
      FontFamilyLoader(this@FontRegistry, PromiseHolder(promise), 0).invoke(arrayOf<Any?>(name, localUri))
    }
    AsyncFunction("loadFamilyAsync") { name: String, faces: List<Map<String, Any?>>, promise: Promise ->
      val records = faces.map { FontFaceRecord(it["localUri"] as String, (it["weight"] as Number?)?.toInt(), it["style"] as String?) }
      FontFamilyLoader(this@FontRegistry, PromiseHolder(promise), 1).invoke(arrayOf<Any?>(name, records))
    }
    AsyncFunction("getLoadedFonts") { promise: Promise ->
      FontFamilyLoader(PromiseHolder(promise), this@FontRegistry).invoke(arrayOf<Any?>())
    }
  }

  /** The typeface in the font file at [localUri] (a file URI or a path). */
  fun typefaceFromFile(name: String, localUri: String): Typeface = Typeface.createFromFile(File(Uri.parse(localUri).path!!))

  companion object {
    /** Makes [typeface] the one text in [name] is drawn with, and resolves the load. */
    @JvmStatic
    fun useTypeface(promise: PromiseHolder, registry: FontRegistry, name: String, typeface: Typeface) {
      FontLoader.INSTANCE.setTypeface(name, typeface)
      registry.loadedFonts.add(name)
      promise.promise.resolve(null)
    }

    /** Resolves with the names of the families loaded so far. */
    @JvmStatic
    fun resolveLoadedFonts(promise: PromiseHolder, registry: FontRegistry): Any {
      promise.promise.resolve(registry.loadedFonts.toList())
      return Unit
    }
  }
}
