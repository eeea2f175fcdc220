/*
 * Moves one filesystem path to another as a suspending call. It builds relocation arguments from
 * the target, the overwrite option and whether the target is a directory. The mode then picks
 * either a relocation run through the target's storage or the source path's own relocate.
 */
package unnamed

import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions

class MoveFileContinuation(
    private val from: FileSystemPath,
    private val to: FileSystemPath,
    private val options: RelocationOptions,
    private val mode: Int,
) {
    suspend fun force(): Any? {
        val overwrite = run FilesystemModuleContinuation@{
            return@FilesystemModuleContinuation options.overwrite
        }
        val newArgs = RelocationArgs(to, overwrite, to is FileSystemDirectory)
        // mode 0 relocates through the target's storage, any other mode through the source path itself
        return if (mode == 0) {
            val sourceStorage = from.storage()
            val sourceRoot = sourceStorage.root()
            // This branch always returns Unit, whatever runIn produces.
            newArgs.target.storage().relocation(sourceRoot, newArgs).runIn(sourceStorage.root())
            Unit
        } else {
            from.relocate(newArgs)
        }
    }
}
