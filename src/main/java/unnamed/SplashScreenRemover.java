package unnamed;

/** Removes a splash screen that its provider shows. */
public class SplashScreenRemover {
    public final Object provider;
    public boolean done;

    public SplashScreenRemover(Object provider) {
        this.provider = provider;
    }
}
