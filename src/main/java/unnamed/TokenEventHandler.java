/*
 * Completes a TaskCompletionSource from installation events: an exception fails it, and an entry
 * with registrationStatus 4 that is not expired according to tokenSource and holds an auth token
 * sets an AuthTokenResult. A return of true means the source was completed.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenEventHandler implements TokenCallbacks {

    public final TokenValidator tokenSource;
    public final TaskCompletionSource callbacks;

    @Override
    public final boolean onException(Exception e) {
        this.callbacks.setException(e);
        return true;
    }

    public TokenEventHandler(TokenValidator tokenSource, TaskCompletionSource callbacks) {
        this.tokenSource = tokenSource;
        this.callbacks = callbacks;
    }

    @Override
    public final boolean onStateReached(InstallationEntry token) {
        if (token.registrationStatus == 4 && !this.tokenSource.isExpired(token)) {
            String authToken = token.authToken;
            if (authToken != null) {
                AuthTokenResult tokenEvent = new AuthTokenResult(token.expiresInSecs, authToken, token.issuedAtSecs);
                this.callbacks.setResult(tokenEvent);
                return true;
            }
            // When the status is 4 and the entry is unexpired but has no token, the problem is
            // reported and false is returned, leaving the source incomplete.
            ErrorReporter.report("Null token");
        }
        return false;
    }
}
