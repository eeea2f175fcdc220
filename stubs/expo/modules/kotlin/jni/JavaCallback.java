// Stand-in for the Expo runtime's JavaScript callback: called members only.
package expo.modules.kotlin.jni;

public interface JavaCallback {
    void invoke(Object result);
}
