/*
 * Holds the lock, flags and thread field used while creating a React context, plus the JS
 * exception handler given at construction.
 */
package unnamed;

import com.facebook.react.bridge.JSExceptionHandler;

/** The old React instance manager's context creation state. */
public class LegacyInstanceManager {
    public final Object initLock = new Object();
    public boolean initPending;
    /**
     * Volatile, so threads that don't hold initLock still see the latest value.
     */
    public volatile boolean creatingContext;
    public Thread contextThread;
    public final JSExceptionHandler exceptionHandler;

    public LegacyInstanceManager(JSExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }
}
