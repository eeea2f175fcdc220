// Stand-in for the Expo modules runtime (the host program that loads these modules): called members only.
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException

/** The JavaScript promise of an async module function: settled once, by value or by coded error. */
interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?, cause: Throwable?)

  fun reject(exception: CodedException) = reject(exception.code, exception.message, exception.cause)

  fun resolve() = resolve(null)
}
