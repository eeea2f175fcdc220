/*
 * Wraps the platform SplashScreenView for MainActivity. platformView must be assigned before
 * getSplashScreenView or remove is called, or both throw an uninitialized-property exception.
 * remove() detaches the view and, below API 33, reapplies the system bar theme to the window;
 * createSplashScreenView does nothing, so the view comes only through the field.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import app.broadmesh.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenHolder extends SplashScreenBase {
   /**
    * Assigned from outside this class and null until then.
    */
   public SplashScreenView platformView;

   public SplashScreenHolder(MainActivity activity) {
      super(activity);
   }

   @Override
   public final ViewGroup getSplashScreenView() {
      SplashScreenView view = this.platformView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("platformView");
         throw null;
      }
      return (ViewGroup) view;
   }

   @Override
   public final void remove() {
      MainActivity activity = (MainActivity) this.activity;
      SplashScreenView view = this.platformView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("platformView");
         throw null;
      }
      view.remove();
      // Below API 33 the activity theme's system bar settings are applied to the decor view after
      // removal; the getClass() calls make a null theme or decor view fail before that.
      if (Build.VERSION.SDK_INT < 33) {
         Resources.Theme theme = activity.getTheme();
         theme.getClass();
         View decorView = activity.getWindow().getDecorView();
         decorView.getClass();
         SystemBarTheme.apply(theme, decorView, new TypedValue());
      }
   }

   @Override
   public final void createSplashScreenView() {
   }
}
