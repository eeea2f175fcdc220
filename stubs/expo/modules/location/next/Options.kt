// Stand-in for expo-location's records, options and handles (Expo's own library, not served here):
// the types that the argument descriptions name, no members are called.
package expo.modules.location.next

class GetPositionOptions

class LocationProfile

class LocationUpdatesHandle

class PositionWatchHandle

class RequestPermissionsOptions
