/*
 * Turns the outcome of nearby connect, link, notify and write calls into a promise result. Kind 0
 * and 2 take an Outcome whose value is either a Map or a failure, resolving with the map or
 * rejecting with ERR_NEARBY_CONNECT. Kinds 1, 3 and any other value take a String error that is
 * null on success: null resolves the promise with null, otherwise the text becomes the rejection
 * message under ERR_NEARBY_NOTIFY, ERR_NEARBY_WRITE or ERR_RADIO_WRITE. Every call returns Unit.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ConnectResultCallback implements Function1 {
    public final PromiseLike promise;
    public final int kind;

    public ConnectResultCallback(PromiseLike promise, int kind) {
        this.kind = kind;
        this.promise = promise;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        // Kind is fixed at construction, so one instance always handles one call type.
        switch (this.kind) {
            case 0:
                Object connected = ((Outcome) result).value;
                // A null throwable means the Outcome holds a success value, which must then be a
                // Map or the cast below throws ClassCastException.
                Throwable connectFailure = Outcome.exceptionOrNull(connected);
                if (connectFailure == null) {
                    this.promise.resolveMap((Map) connected);
                } else {
                    String connectMessage = connectFailure.getMessage();
                    // A failure with no message still rejects, using a fixed fallback text.
                    if (connectMessage == null) {
                        connectMessage = "Could not connect.";
                    }
                    this.promise.reject(new CodedException("ERR_NEARBY_CONNECT", connectMessage, null));
                }
                return Unit.INSTANCE;
            case 1:
                String notifyError = (String) result;
                // A null string is the success signal here, not missing data.
                if (notifyError == null) {
                    this.promise.resolve((Object) null);
                } else {
                    this.promise.reject(new CodedException("ERR_NEARBY_NOTIFY", notifyError, null));
                }
                return Unit.INSTANCE;
            case 2:
                Object linked = ((Outcome) result).value;
                Throwable linkFailure = Outcome.exceptionOrNull(linked);
                if (linkFailure == null) {
                    this.promise.resolveMap((Map) linked);
                } else {
                    String linkMessage = linkFailure.getMessage();
                    if (linkMessage == null) {
                        linkMessage = "Could not connect.";
                    }
                    this.promise.reject(new CodedException("ERR_NEARBY_CONNECT", linkMessage, null));
                }
                return Unit.INSTANCE;
            case 3:
                String writeError = (String) result;
                if (writeError == null) {
                    this.promise.resolve((Object) null);
                } else {
                    this.promise.reject(new CodedException("ERR_NEARBY_WRITE", writeError, null));
                }
                return Unit.INSTANCE;
            // Any kind above 3 lands here, including values outside the expected range.
            default:
                String radioWriteError = (String) result;
                if (radioWriteError == null) {
                    this.promise.resolve((Object) null);
                } else {
                    this.promise.reject(new CodedException("ERR_RADIO_WRITE", radioWriteError, null));
                }
                return Unit.INSTANCE;
        }
    }
}
