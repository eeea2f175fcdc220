package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trim under the name the callers use. */
public final class TextTrim {
    private TextTrim() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
