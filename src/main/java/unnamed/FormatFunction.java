/*
 * Formats one byte as two lower-case hex digits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A byte as two lower-case hex digits. */
public final class FormatFunction implements Function1<Byte, CharSequence> {
    public final int kind;

    public FormatFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Byte value) {
        // Masking with 0xff makes -1 print as ff instead of a sign-extended value.
        return String.format("%02x", value & 0xff);
    }
}
