/*
 * Pairs a name with a file and caches the file's last-modified time on first read.
 */
package unnamed;

import java.io.File;

public final class FileEntry {
    public final String name;
    public final FileRef ref;
    public long length;
    public long lastModified;

    public FileEntry(File file, String name) {
        this.name = name;
        this.ref = new FileRef(file);
        this.length = -1L;
        this.lastModified = -1L;
    }

    public final long getLastModified() {
        // -1 means not yet read; File.lastModified returns 0 for a missing file, and that 0 is
        // cached too.
        if (this.lastModified < 0L) {
            this.lastModified = this.ref.file.lastModified();
        }
        return this.lastModified;
    }
}
