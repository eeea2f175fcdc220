package unnamed;

import java.io.IOException;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 treats the target as a ConnectionState and the argument as an IOException. Any other
     * kind treats the target as a Future.
     */
    public CallbackFunction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((IOException) argument).getClass();
                ConnectionState connection = (ConnectionState) target;
                byte[] empty = ByteArrayConstants.EMPTY;
                connection.failed = true;
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) argument;
                ((Future) target).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
