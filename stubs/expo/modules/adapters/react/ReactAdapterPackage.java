// Stand-in for expo-modules-core's ReactAdapterPackage (not served as an Android library):
// called members only.
package expo.modules.adapters.react;

/** The package of Expo's React Native adapters; this app's host needs none of them. */
public class ReactAdapterPackage {
}
