package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** The native libraries under lib/ in the app's package file, which moves when the app is updated. */
public final class ApkLibrarySource {
    public final String apkPath;

    public ApkLibrarySource(String apkPath) {
        this.apkPath = apkPath;
    }

    /** The lib/ entries ending in .so, in name order. */
    public List<ZipEntryKey> entries() throws IOException {
        List<ZipEntryKey> keys = new ArrayList<>();
        try (ZipFile zip = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            for (int index = 0; entries.hasMoreElements(); index++) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.startsWith("lib/") && name.endsWith(".so")) {
                    keys.add(new ZipEntryKey(name.substring(name.lastIndexOf('/') + 1), entry, index));
                }
            }
        }
        Collections.sort(keys);
        return keys;
    }
}
