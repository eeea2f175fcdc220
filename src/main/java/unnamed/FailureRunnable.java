/*
 * Logs a capture-processing failure as a warning under the CaptureTask tag when run, with the
 * exception's stack trace; the task and exception are fixed at construction.
 */
package unnamed;

/** Reports a processing failure to its capture task. */
public class FailureRunnable implements Runnable {
    public final CaptureTask task;
    public final ProcessingException exception;

    public FailureRunnable(CaptureTask task, ProcessingException exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        CameraLog.warn("CaptureTask", "Processing failed", exception);
    }
}
