package unnamed

/** Handles the list result that ActivityResultCoroutine's mode 0 hands on. */
interface ListResultHandler {
    fun handleResult(label: Int, requestCode: Int, resultCode: Int, list: ArrayList<*>): Any?
}
