package unnamed;

import java.io.File;

/** Refers to one file. */
public final class FileRef {
    public final File file;

    public FileRef(File file) {
        this.file = file;
    }
}
