// Stand-in for expo-file-system's path types (not served as an Android library): called members only.
package expo.modules.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import unnamed.RelocationArgs

/** A file or directory path that JavaScript holds. */
open class FileSystemPath(val file: File) {
    fun storage(): FileStorage = FileStorage(file)

    /** Moves this path to the arguments' target; returns the path it now has. */
    fun relocate(args: RelocationArgs): File = args.target.storage().relocation(file, args).runIn(file)
}

/** A path known to name a directory: what is moved to it goes inside it. */
class FileSystemDirectory(file: File) : FileSystemPath(file)

class RelocationOptions(val overwrite: Boolean = false)

/** The storage a path lives on, rooted at the path's file. */
class FileStorage(private val file: File) {
    fun root(): File = file

    /** A move of the source into this storage's file, as the arguments say. */
    fun relocation(source: File, args: RelocationArgs): Relocation =
        Relocation(source, if (args.isDirectory) File(file, source.name) else file, args.overwrite)
}

class Relocation(private val source: File, private val destination: File, private val overwrite: Boolean) {
    /** Moves the source, which must be the given root, to the destination; returns the destination. */
    fun runIn(root: File): File {
        if (root != source || !source.exists()) throw FileNotFoundException("$source does not exist")
        if (destination.exists() && !overwrite) throw FileAlreadyExistsException(destination.path)
        val options = if (overwrite) arrayOf(StandardCopyOption.REPLACE_EXISTING) else arrayOf()
        Files.move(source.toPath(), destination.toPath(), *options)
        return destination
    }
}
