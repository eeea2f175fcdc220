package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** A rendered image could not be saved. */
public final class SaveImageException extends CodedException {
    public SaveImageException(String message, Throwable cause) {
        super("ERR_SAVE_IMAGE", message, cause);
    }
}
