/*
 * Invokes a reflected Method with an argument array. mode decides how the first element is used,
 * and every mode runs checkArguments first. The one-argument constructor fixes mode 0 and passes
 * false and 6 to the base.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class VarargsMethodInvoker extends BaseInvoker {
   // 0: first argument is the receiver; 1: first argument is checked, then dropped; other: call with all arguments
   public final int mode;

   public VarargsMethodInvoker(Method method) {
      super(method, false, 6);
      this.mode = 0;
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      int mode = this.mode;
      switch (mode) {
         case 0:
            checkArguments(args);
            // Example: args {obj, a, b} call the method on obj with {a, b}. An array of length one
            // calls it with an empty array.
            return callMethod(args[0], args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(args, 1, args.length));
         case 1:
            checkArguments(args);
            checkReceiver(ArrayUtils.first(args));
            // Example: args {x, a} check x, then call with receiver null and {a}.
            return callMethod(null, args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(args, 1, args.length));
         default:
            checkArguments(args);
            // The whole array, first element included, becomes the call's arguments, with a null
            // receiver.
            return callMethod(null, args);
      }
   }

   public VarargsMethodInvoker(Method method, boolean isBound, int options, int mode) {
      super(method, isBound, options);
      this.mode = mode;
   }
}
