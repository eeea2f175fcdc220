/*
 * Task failure listener that ends the target activity as cancelled, whatever kind holds and
 * whatever the exception.
 */
package unnamed;

import android.app.Activity;
import com.google.android.gms.tasks.OnFailureListener;

/** On failure, the activity finishes with RESULT_CANCELED. */
public final class FailureHandler implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception e) {
        // target must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) target;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
