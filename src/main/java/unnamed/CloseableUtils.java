package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use { } closing under the name the compiled files call. */
public final class CloseableUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
