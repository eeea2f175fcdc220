/*
 * Turns a ModuleException's kind into the code and message the Expo layer hands to JavaScript.
 * Kinds 11 and 26 share one code but keep separate messages, and any unlisted kind falls back to a
 * generic code and a message naming the number.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

/** An error of a module call; its kind picks the code and message JavaScript gets. */
open class ModuleException(val kind: Int, detail: String? = null) :
    CodedException(errorCode(kind), errorMessage(kind, detail), null)

private fun errorCode(kind: Int) = when (kind) {
    0 -> "ERR_NO_PERMISSIONS_IN_MANIFEST"
    2 -> "ERR_CONTEXT"
    11, 26 -> "ERR_LOCATION_UNAUTHORIZED"
    19 -> "ERR_NO_ACTIVITY"
    28 -> "ERR_GEOCODER_UNAVAILABLE"
    29 -> "ERR_MODULE_DESTROYED"
    else -> "ERR_MODULE"
}

private fun errorMessage(kind: Int, detail: String?) = when (kind) {
    // The detail is put into the text as is, so a null detail shows up as the word null.
    0 -> "$detail is not declared in the manifest."
    2 -> "No Android context."
    11 -> "Location permission in the foreground is not granted."
    26 -> "Location permission is not granted."
    19 -> "No current activity."
    28 -> "No geocoder on this device."
    29 -> "The module is destroyed."
    else -> "Module error $kind."
}
