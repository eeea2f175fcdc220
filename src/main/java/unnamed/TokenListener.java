package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import expo.modules.kotlin.Promise;

/** Settles pushToken's promise with the Firebase Messaging token, or rejects it with the failure. */
public final class TokenListener implements OnCompleteListener {
    public final Promise promise;

    public TokenListener(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            promise.resolve(task.getResult());
        } else {
            Exception e = task.getException();
            promise.reject("ERR_PUSH_TOKEN", e != null ? e.getMessage() : "No token.", e);
        }
    }
}
