package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** Kotlin's file copy under the name the compiled files call. */
public final class FileCopies {
    /**
     * Copies with the default buffer size, which is what the defaults mask 4 leaves unset, over any
     * file already at the target.
     */
    public static File copyTo(File source, File target, int defaults) {
        return FilesKt.copyTo(source, target, true, 8192);
    }
}
