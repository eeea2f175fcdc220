/*
 * Implements UniffiCleaner with its own java.lang.ref.Cleaner, wrapping each registration so
 * callers can run cleanup early.
 */
package uniffi.broadcoil_bind

import java.lang.ref.Cleaner

internal class JavaLangRefCleaner : UniffiCleaner {
    val cleaner = Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}
