package unnamed

import expo.modules.kotlin.exception.CodedException

/** Background location is not granted. */
class BackgroundLocationException(val kind: Int) :
    CodedException("ERR_LOCATION_UNAUTHORIZED", "Background location permission is not granted.", null)
