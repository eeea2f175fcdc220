package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** The module has no Android context; kind tells which module asked. */
public final class ContextMissingException extends CodedException {
    public final int kind;

    public ContextMissingException(int kind) {
        super("ERR_CONTEXT_MISSING", "The Android context is not there.", null);
        this.kind = kind;
    }
}
