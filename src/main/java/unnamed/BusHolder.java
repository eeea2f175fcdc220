/*
 * Keeps one process-wide Bus in a volatile static field that get reads. While the field is still
 * null, get throws Kotlin's uninitialized-property exception naming "all". Loading the class also
 * subscribes a Dispatch over a JobQueue built with 3 to the registry's event stream on the default
 * scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BusHolder {
   public static volatile Bus bus;

   public static final Bus get() {
      Bus current = BusHolder.bus;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("all");
         // Never reached, because the Kotlin call above always throws. It tells the compiler that
         // this branch ends here.
         throw null;
      }

      return current;
   }

   /** The camera quirks of this device, by type: none are known here. */
   public static java.util.Map<Class<?>, Object> getInstance() {
      return java.util.Collections.emptyMap();
   }

   static {
      BusRegistry registry = BusRegistry.INSTANCE;
      Scheduler scheduler = Schedulers.defaultScheduler();
      JobQueue queue = new JobQueue(3);
      registry.events.subscribe(scheduler, new Dispatch(1, queue));
   }
}
