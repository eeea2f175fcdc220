package unnamed

/** Handles the list result that ActivityResultCoroutine's mode 0 hands on; m gives the handler of an owner. */
interface hw0 {
    fun a(label: Int, requestCode: Int, resultCode: Int, list: ArrayList<*>): Any?

    companion object {
        fun m(owner: hw0): hw0 = owner
    }
}
