package unnamed;

import java.io.File;

/** An output that goes to a file. */
public final class FileOutputTarget {
    public final Options options;

    public FileOutputTarget(File file) {
        this.options = new Options(file);
    }

    /** The output's options: the file written. */
    public static final class Options {
        public final File file;

        public Options(File file) {
            this.file = file;
        }
    }
}
