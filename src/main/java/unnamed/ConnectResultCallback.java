package unnamed;

import expo.modules.kotlin.exception.CodedException;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the result shape and error code; every call settles the promise once, resolving or
 * rejecting.
 */
public class ConnectResultCallback implements Function1 {
    public final PromiseLike promise;
    public final int kind;

    public ConnectResultCallback(PromiseLike promiseLike, int i) {
        this.kind = i;
        this.promise = promiseLike;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2: a successful Outcome resolves with its value as a Map; a failure
                // rejects with ERR_NEARBY_CONNECT, using its message or the fallback, without
                // attaching the cause.
                Object obj3 = ((Outcome) obj).value;
                Throwable a = Outcome.exceptionOrNull(obj3);
                if (a == null) {
                    this.promise.resolveMap((Map) obj3);
                } else {
                    PromiseLike promiseLike = this.promise;
                    String message5 = a.getMessage();
                    if (message5 == null) {
                        message5 = "Could not connect.";
                    }
                    promiseLike.reject(new CodedException("ERR_NEARBY_CONNECT", message5, null));
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 3 and the rest take a nullable error string: null resolves with null,
                // otherwise it becomes the rejection message under ERR_NEARBY_NOTIFY,
                // ERR_NEARBY_WRITE or ERR_RADIO_WRITE.
                String str2 = (String) obj;
                if (str2 == null) {
                    this.promise.resolve((Object) null);
                } else {
                    this.promise.reject(new CodedException("ERR_NEARBY_NOTIFY", str2, null));
                }
                return Unit.INSTANCE;
            case 2:
                Object obj4 = ((Outcome) obj).value;
                Throwable a2 = Outcome.exceptionOrNull(obj4);
                if (a2 == null) {
                    this.promise.resolveMap((Map) obj4);
                } else {
                    PromiseLike promiseLike2 = this.promise;
                    String message6 = a2.getMessage();
                    if (message6 == null) {
                        message6 = "Could not connect.";
                    }
                    promiseLike2.reject(new CodedException("ERR_NEARBY_CONNECT", message6, null));
                }
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                if (str3 == null) {
                    this.promise.resolve((Object) null);
                } else {
                    this.promise.reject(new CodedException("ERR_NEARBY_WRITE", str3, null));
                }
                return Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                if (str4 == null) {
                    this.promise.resolve((Object) null);
                } else {
                    this.promise.reject(new CodedException("ERR_RADIO_WRITE", str4, null));
                }
                return Unit.INSTANCE;
        }
    }
}
