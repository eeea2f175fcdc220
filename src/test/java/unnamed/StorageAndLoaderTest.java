/*
 * Robolectric tests for native-library and storage helpers: keys for the .so entries of a package
 * zip, and a SoLoader recovery that refreshes the package source only after the app file moved.
 * They also cover SQLite corruption handling that deletes a database's files and a cache of
 * DashPathEffect objects keyed by width that keeps the four last used. Zip files are written into
 * a temporary folder, so each test gets fresh ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.DashPathEffect;

import com.facebook.soloader.DirectApkSoSource;
import com.facebook.soloader.DirectorySoSource;
import com.facebook.soloader.NoBaseApkException;
import com.facebook.soloader.SoSource;
import com.facebook.soloader.recovery.RecoveryStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageAndLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each entry's content is its own name, so the test can compute an entry's checksum from the
     * name's bytes.
     */
    private File zip(String name, String... entries) throws IOException {
        File file = folder.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes());
                out.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void zipKeysListLibrariesByNameWithTheirCrc() throws IOException {
        // Only the two lib/ entries become keys, and they come back sorted by file name, so
        // liba.so is first even though it was written last.
        File apk = zip("app.apk", "lib/x86/libb.so", "assets/a.txt", "lib/x86/liba.so");
        List<ZipEntryKey> keys = new ApkLibrarySource(apk.getPath()).entries();
        assertEquals(2, keys.size());
        ZipEntryKey first = keys.get(0);
        assertEquals("liba.so", first.name);
        CRC32 crc = new CRC32();
        crc.update("lib/x86/liba.so".getBytes());
        // The checksum is the CRC32 of the entry's data, written as a decimal string.
        assertEquals(String.valueOf(crc.getValue()), first.checksum);
        // Equality follows the entry and index, ordering only the name.
        assertEquals(first, new ZipEntryKey("other.so", first.entry, first.index));
        assertNotEquals(first, new ZipEntryKey("liba.so", first.entry, first.index + 1));
        // Ordering compares names only, so a key with another entry and index 9 still compares as
        // 0.
        assertEquals(0, first.compareTo(new ZipEntryKey("liba.so", keys.get(1).entry, 9)));
    }

    @Test
    public void recoveryRefreshesSourcesOnlyWhenTheAppMoved() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().sourceDir = zip("old.apk", "lib/x86/libold.so").getPath();
        AppDirRecoveryHandler handler = new AppDirRecoveryHandler(context, 0);
        // This chain is built while sourceDir still names old.apk, for the stale-chain check
        // below.
        RecoveryStrategy staleChain = handler.buildStrategies();
        SoSource apk = new DirectApkSoSource(context);
        SoSource other = new DirectorySoSource(folder.getRoot(), 0);
        SoSource[] sources = {apk, other};
        UnsatisfiedLinkError error = new UnsatisfiedLinkError("libold.so");

        // Not moved: the sources stay as they are.
        handler.buildStrategies().recover(error, sources);
        assertSame(apk, sources[0]);

        String moved = zip("new.apk", "lib/x86/libnew.so").getPath();
        context.getApplicationInfo().sourceDir = moved;
        // Once sourceDir points at new.apk, recovery returns true and puts a new package source at
        // index 0, while the directory source at index 1 is kept.
        assertTrue(handler.buildStrategies().recover(error, sources));
        assertNotSame(apk, sources[0]);
        assertSame(other, sources[1]);
        // A chain made before the move sees the newer generation and retries without refreshing.
        SoSource gone = new DirectApkSoSource(Set.of("gone.apk!/lib/x86"));
        SoSource[] staleSources = {gone};
        assertTrue(staleChain.recover(error, staleSources));
        assertSame(gone, staleSources[0]);

        context.getApplicationInfo().sourceDir = new File(folder.getRoot(), "missing.apk").getPath();
        // The package file is gone: no retry can help.
        RecoveryStrategy goneChain = new AppDirRecoveryHandler(context, 0).buildStrategies();
        // recover throws here rather than returning false.
        assertThrows(NoBaseApkException.class, () -> goneChain.recover(error, sources));
    }

    @Test
    public void corruptionDeletesTheDatabaseFilesAndKeepsOthers() throws IOException {
        File dir = folder.newFolder();
        File main = new File(dir, "main.db");
        File attached = new File(dir, "attached.db");
        File unrelated = new File(dir, "unrelated.db");
        SQLiteDatabase.openOrCreateDatabase(unrelated, null).close();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(main, null);
        // Attaching a second file makes the open database span two files, and the handler deletes
        // both.
        db.execSQL("ATTACH DATABASE ? AS other", new Object[] {attached.getPath()});
        db.execSQL("CREATE TABLE other.t(x)");
        // A holder with no value is enough for the handler in this test.
        ConnectionHolder holder = new ConnectionHolder(null);
        new CorruptionHandler(new DatabaseHelper(), holder).onCorruption(db);
        // The open database is closed before its files go, and a database file that is not
        // attached stays, even in the same folder.
        assertFalse(db.isOpen());
        assertFalse(main.exists());
        assertFalse(attached.exists());
        assertTrue(unrelated.exists());

        // A closed database has only its own file deleted.
        File closed = new File(dir, "closed.db");
        SQLiteDatabase closedDb = SQLiteDatabase.openOrCreateDatabase(closed, null);
        closedDb.close();
        new CorruptionHandler(new DatabaseHelper(), holder).onCorruption(closedDb);
        assertFalse(closed.exists());
        assertTrue(unrelated.exists());
    }

    @Test
    public void dashEffectCacheSharesEffectsAndKeepsTheFourLastUsed() {
        DashPathEffectCache cache = new DashPathEffectCache(4, 0.75f, true, 0);
        DashPathEffect one = new DashPathEffect(new float[] {1f, 1f}, 0f);
        cache.put(1f, one);
        assertSame(one, cache.get(Float.valueOf(1f)));
        for (float width = 2f; width <= 4f; width++) {
            cache.put(width, new DashPathEffect(new float[] {width, width}, 0f));
        }
        // Reading 1 makes it the most recently used, so the order becomes 2, 3, 4, 1, and putting
        // 5 evicts 2, leaving four entries.
        cache.get(1f);
        cache.put(5f, new DashPathEffect(new float[] {5f, 5f}, 0f));
        assertEquals(4, cache.size());
        assertFalse(cache.containsKey(2f));
        assertTrue(cache.containsKey(1f));
        // Keys of another type reach nothing.
        assertNull(cache.get("1"));
        assertEquals("fallback", cache.getOrDefault("1", "fallback"));
        // remove(1) passes an Integer, which never equals the Float key 1f, so nothing is removed.
        assertNull(cache.remove(1));
        assertTrue(cache.containsKey(1f));
    }
}
