// Stand-in for expo-file-system's legacy API option records (not served as an Android library):
// the classes the module's argument types name; no members are called.
package expo.modules.filesystem.legacy

class ReadingOptions

class WritingOptions

class DownloadOptionsLegacy

class FileSystemUploadOptions
