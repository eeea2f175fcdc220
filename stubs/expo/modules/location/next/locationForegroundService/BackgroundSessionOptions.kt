// Stand-in for expo-location's background session options (Expo's own library, not served here):
// the type that the argument descriptions name, no members are called.
package expo.modules.location.next.locationForegroundService

class BackgroundSessionOptions
