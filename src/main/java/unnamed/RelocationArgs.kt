package unnamed

import expo.modules.filesystem.FileSystemPath

/** What a move or copy is told: where to, whether to replace, and whether the target is a directory. */
class RelocationArgs(val target: FileSystemPath, val overwrite: Boolean, val isDirectory: Boolean)
