/*
 * Wraps a JNA Cleanable as UniffiCleaner.Cleanable and forwards clean to it.
 */
package uniffi.broadcoil_bind

internal class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
