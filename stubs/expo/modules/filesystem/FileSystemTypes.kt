// Stand-in for expo-file-system's types (not served as an Android library): the classes the
// module's argument and result types name; no members are called.
package expo.modules.filesystem

import java.io.File

class FileSystemFile(file: File) : FileSystemPath(file)

class FileSystemFileHandle

class FileSystemDownloadTask

class FileSystemUploadTask

class FileSystemWatcher

class DownloadOptions
