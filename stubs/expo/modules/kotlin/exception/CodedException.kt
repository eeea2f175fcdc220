// Stand-in for the Expo modules runtime (the host program that loads these modules): called members only.
package expo.modules.kotlin.exception

/** An error that reaches JavaScript with its own code. */
open class CodedException(val code: String, message: String?, cause: Throwable?) : Exception(message, cause) {
  /** An error with the general code, for a message that says it all. */
  constructor(message: String?, cause: Throwable?) : this("ERR_CODED", message, cause)
}
