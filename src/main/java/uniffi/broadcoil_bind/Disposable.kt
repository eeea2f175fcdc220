package uniffi.broadcoil_bind

/**
 * An object that holds a native handle and lets it go on destroy().
 */
interface Disposable {
    fun destroy()
}
