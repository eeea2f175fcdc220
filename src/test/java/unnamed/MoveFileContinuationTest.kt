/*
 * Checks a file move run through a continuation's force under runBlocking, on files in a fresh
 * temporary directory. With 0 a move returns Unit; with 1 it returns the destination file. Moving
 * into a directory puts the file inside it under its own name. A missing source throws
 * FileNotFoundException, and an existing target is replaced only when the overwrite option is set.
 */
package unnamed

import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class MoveFileContinuationTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own directory and the
     * fixed names a.txt and b.txt do not collide.
     */
    private val dir: File = Files.createTempDirectory("move").toFile()

    private fun move(from: File, to: FileSystemPath, overwrite: Boolean, mode: Int) =
        runBlocking { MoveFileContinuation(FileSystemPath(from), to, RelocationOptions(overwrite), mode).force() }

    @Test
    fun movesAFileAndRefusesAMissingSource() {
        val source = File(dir, "a.txt").apply { writeText("hello") }
        assertEquals(Unit, move(source, FileSystemPath(File(dir, "b.txt")), false, 0))
        assertFalse(source.exists())
        assertEquals("hello", File(dir, "b.txt").readText())

        val into = File(dir, "sub").apply { mkdir() }
        assertEquals(File(into, "b.txt"), move(File(dir, "b.txt"), FileSystemDirectory(into), false, 1))
        assertEquals("hello", File(into, "b.txt").readText())

        // source was moved away earlier in this test, so it no longer exists at this point.
        assertThrows(FileNotFoundException::class.java) { move(source, FileSystemPath(File(dir, "c.txt")), false, 0) }
    }

    @Test
    fun replacesATargetOnlyWhenTold() {
        val source = File(dir, "a.txt").apply { writeText("new") }
        val target = File(dir, "b.txt").apply { writeText("old") }
        // Without overwrite, the existing target makes the move fail with java.nio's
        // FileAlreadyExistsException.
        assertThrows(java.nio.file.FileAlreadyExistsException::class.java) { move(source, FileSystemPath(target), false, 1) }
        move(source, FileSystemPath(target), true, 1)
        assertEquals("new", target.readText())
    }
}
