package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Text forms of throwables. */
public final class StackTraces {
    private StackTraces() {
    }

    /** The throwable with its full stack trace, as printStackTrace writes it. */
    public static String describe(Throwable thrown) {
        StringWriter out = new StringWriter();
        thrown.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
