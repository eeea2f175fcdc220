/*
 * Runnable that settles a scan's task from the code and Intent that an activity returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Reads a scan's activity result: RESULT_OK gives its data, anything else fails the task. */
public final class ResultTask implements Runnable {
    public final ScannerClient client;
    public final int resultCode;
    public final Intent data;
    public final TaskSource taskSource;

    public ResultTask(ScannerClient client, int resultCode, Intent data, TaskSource taskSource) {
        this.client = client;
        this.resultCode = resultCode;
        this.data = data;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        // Only RESULT_OK passes the Intent on, and that Intent may be null; RESULT_CANCELED or any
        // other code fails the task, so a code of 0 gives "Scan ended with result code 0".
        if (resultCode == Activity.RESULT_OK) {
            taskSource.setResult(data);
        } else {
            taskSource.setException(new Exception("Scan ended with result code " + resultCode));
        }
    }
}
