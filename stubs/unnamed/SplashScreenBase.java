// Stand-in for core-splashscreen's SplashScreenViewProvider.ViewImpl, which SplashScreenHolder (its
// ViewImpl31) extends: the served library keeps ViewImpl private.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** The splash screen of one activity: the view it shows and how it goes away. */
public abstract class SplashScreenBase {
    public final Activity activity;

    public SplashScreenBase(Activity activity) {
        this.activity = activity;
    }

    public abstract void createSplashScreenView();

    public abstract ViewGroup getSplashScreenView();

    public abstract void remove();
}
