/*
 * Holds the Context and a flag for the document scanner; ResultTask keeps one alongside its
 * result.
 */
package unnamed;

import android.content.Context;

/** The document scanner's client. */
public final class ScannerClient {
    public final Context context;
    public final boolean flag;

    public ScannerClient(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
