/*
 * A Play services success listener that ignores the result value and closes the target activity.
 */
package unnamed;

import android.app.Activity;
import com.google.android.gms.tasks.OnSuccessListener;

/** On success, the activity finishes with RESULT_OK. */
public final class SuccessHandler implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public SuccessHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        // target must be an Activity; any other object throws ClassCastException at this cast.
        Activity activity = (Activity) target;
        // The result is set before finish so that the launching caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
