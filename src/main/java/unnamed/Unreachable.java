/*
 * Throws Kotlin's NoWhenBranchMatchedException, the error for an unmatched when.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
