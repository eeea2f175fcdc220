/*
 * Five levels, from error down to verbose, each with a plain method and a WithError method that
 * also takes a throwable.
 */
package unnamed;

/** Receives log lines by level, with or without a throwable. */
public interface LogHandler {
    void logError(String tag, String msg);

    void logErrorWithError(String tag, String message, Throwable throwable);

    void logWarning(String tag, String msg);

    void logWarningWithError(String tag, String message, Throwable throwable);

    void logInfo(String tag, String msg);

    void logInfoWithError(String tag, String message, Throwable throwable);

    void logDebug(String tag, String msg);

    void logDebugWithError(String tag, String message, Throwable throwable);

    void logVerbose(String tag, String msg);

    void logVerboseWithError(String tag, String message, Throwable throwable);
}
