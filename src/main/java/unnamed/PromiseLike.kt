package unnamed

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException

/** The promise of a module call, under the name these files give it. */
interface PromiseLike : Promise {
  fun resolveMap(map: Map<*, *>) = resolve(map)

  fun resolveValue(value: Any?) = resolve(value)

  fun rejectWith(exception: CodedException) = reject(exception)

  companion object {
    /** The host's promise as a PromiseLike. */
    @JvmStatic
    fun of(promise: Promise): PromiseLike = promise as? PromiseLike ?: object : PromiseLike {
      override fun resolve(value: Any?) = promise.resolve(value)

      override fun reject(code: String, message: String?, cause: Throwable?) = promise.reject(code, message, cause)
    }
  }
}
