package unnamed;

import expo.modules.kotlin.Promise;

/**
 * A module call's promise. As a camera's availability event (CallbackAction's mode 0), it names the
 * camera in cacheKey instead.
 */
public final class PromiseHolder {
    public final Promise promise;
    public final String cacheKey;

    public PromiseHolder(Promise promise) {
        this.promise = promise;
        this.cacheKey = null;
    }

    public PromiseHolder(String cacheKey) {
        this.promise = null;
        this.cacheKey = cacheKey;
    }

    /** How a log line names the camera. */
    public static String describe(String cacheKey) {
        return "Camera " + cacheKey;
    }
}
