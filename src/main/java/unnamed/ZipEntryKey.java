/*
 * Key for one zip entry, built from a name, the entry's CRC as text, and an index. Ordering uses
 * the name only, while equality and hashing use the entry and the index, so two keys can compare
 * as 0 without being equal.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class ZipEntryKey
extends ChecksumKey
implements Comparable {
    public final ZipEntry entry;
    public final int index;

    public ZipEntryKey(String string, ZipEntry zipEntry, int n) {
        // ZipEntry.getCrc gives -1 when the CRC is unknown, so such entries share the checksum
        // text "-1".
        super(string, String.valueOf(zipEntry.getCrc()));
        this.entry = zipEntry;
        this.index = n;
    }

    @Override
    public int compareTo(Object object) {
        // Throws ClassCastException for any object that is not a ZipEntryKey.
        ChecksumKey other = (ZipEntryKey)object;
        return this.name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ZipEntryKey.class != object.getClass()) {
            return false;
        }
        ZipEntryKey other = (ZipEntryKey)object;
        return this.entry.equals(other.entry) && this.index == other.index;
    }

    @Override
    public int hashCode() {
        int n = this.index;
        // Example: index 2 gives 62 plus the entry's hash code, and an overflow simply wraps.
        return n * 31 + this.entry.hashCode();
    }
}
