package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import expo.modules.kotlin.Promise;

/** Settles dropToken's promise with null once the token is deleted, or rejects it with the failure. */
public final class TokenDeletionListener implements OnCompleteListener {
    public final Promise promise;

    public TokenDeletionListener(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            promise.resolve(null);
        } else {
            Exception e = task.getException();
            promise.reject("ERR_PUSH_TOKEN", e != null ? e.getMessage() : "The token was not deleted.", e);
        }
    }
}
