/*
 * Adapts a java.lang.ref.Cleaner registration to UniffiCleaner.Cleanable, and clean() runs the
 * action at most once.
 */
package uniffi.broadcoil_bind

import java.lang.ref.Cleaner

internal class JavaLangRefCleanable(
    val cleanable: Cleaner.Cleanable
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
