// Stand-in for the Expo runtime's promise over a JavaScript callback; i gives that callback.
package expo.modules.kotlin.jni;

public abstract class PromiseImpl {
    public abstract JavaCallback i();
}
