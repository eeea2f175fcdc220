// Stand-in for the Expo runtime's JavaScript-thread scheduler: a runs a task on it, here at once.
package io.github.expo.modules.v2.react;

public class ReactJSScheduler {
    public static void a(Runnable task, ReactJSScheduler scheduler) {
        task.run();
    }
}
