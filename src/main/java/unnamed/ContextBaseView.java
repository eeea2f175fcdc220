/*
 * Abstract BaseView, built from a Context, whose subclasses supply the handlers for enter and exit
 * view events.
 */
package unnamed;

import android.content.Context;

public abstract class ContextBaseView extends BaseView {
   public abstract void onEnter(ViewEvent event);

   public abstract void onExit(ViewEvent event);

   public ContextBaseView(Context context) {
      super(context);
   }
}
