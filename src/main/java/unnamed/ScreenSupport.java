package unnamed;

/** Checks, and the end of a splash screen's removal. */
public class ScreenSupport {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The splash screen is gone: its removal is done. */
    public static void complete(SplashScreenRemover remover) {
        remover.done = true;
    }
}
