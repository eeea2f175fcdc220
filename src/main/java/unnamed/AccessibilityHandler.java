/*
 * Dispatches messages by a fixed kind: with kind 0 the message object is taken as a View and asked
 * to send a view-selected accessibility event, and any other kind falls back to the base Handler.
 * The no-argument constructor binds to the current thread's looper and fixes kind 0. The other
 * constructors take an explicit looper and kind, and one of them also takes a callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityHandler extends Handler {
   /**
    * Chosen once at construction. Only 0 has its own handling.
    */
   public final int kind;

   public AccessibilityHandler() {
      super();
      this.kind = 0;
   }

   @Override
   public void handleMessage(Message message) {
      switch (this.kind) {
         case 0: {
            View view = (View) message.obj;
            // A message without an object is dropped quietly, so nothing is sent and no exception
            // is thrown.
            if (view != null) {
               view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            }
            return;
         }
         default:
            super.handleMessage(message);
            return;
      }
   }

   public AccessibilityHandler(Looper looper, int kind) {
      super(looper);
      this.kind = kind;
      Looper.getMainLooper();
   }

   public AccessibilityHandler(Looper looper, int kind, boolean marker) {
      super(looper);
      this.kind = kind;
   }

   public AccessibilityHandler(Looper looper, Handler.Callback callback, int kind) {
      super(looper, callback);
      this.kind = kind;
   }
}
