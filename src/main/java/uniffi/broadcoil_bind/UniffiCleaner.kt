/*
 * Declares registering a cleanup Runnable against an object, returning a Cleanable to trigger.
 */
package uniffi.broadcoil_bind

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object
}
