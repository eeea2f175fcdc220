/*
 * Deletes database files when SQLite reports corruption. The DatabaseConnection cached in the
 * shared holder is reused, or replaced when it is absent or wraps another SQLiteDatabase. A closed
 * database loses its main file at once. An open one is closed first. Then each attached database
 * file is deleted, or only the main file when the attached list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseHelper helper;
    public final ConnectionHolder holder;

    public CorruptionHandler(DatabaseHelper helper, ConnectionHolder holder) {
        this.helper = helper;
        this.holder = holder;
    }


    @Override
    public final void onCorruption(SQLiteDatabase database) {
        // The getClass calls throw NullPointerException if the helper or the reported database is
        // null.
        this.helper.getClass();
        int num = DbConstants.code;
        database.getClass();
        ConnectionHolder holderConn = holder;
        DatabaseConnection delegate = (DatabaseConnection) holderConn.connection;
        // Matching uses equals on the wrapped database, so a holder left over from an earlier open
        // gets a fresh wrapper.
        if (delegate == null || !delegate.database.equals(database)) {
            delegate = new DatabaseConnection(database);
            holderConn.connection = delegate;
        }

        SQLiteDatabase db = delegate.database;
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db.getPath());
        if (!db.isOpen()) {
            String path = db.getPath();
            if (path != null) {
                DatabaseHelper.deleteDatabaseFile(path);
            }
            return;
        }
        // getAttachedDbs includes the main database, so deleting every listed path also removes
        // the primary file.
        List<Pair<String, String>> attachedDbs = null;

        // Failures while listing or closing are swallowed so that the deletion in the finally
        // block still runs, after the connection is closed.
        try {
            try {
                attachedDbs = db.getAttachedDbs();
            }
            catch (SQLiteException unused) {
            }
            try {
                delegate.close();
            }
            catch (IOException unused) {
            }
        } finally {
            if (attachedDbs != null) {
                for (Pair dbPair : attachedDbs) {
                    Object attachedPath = dbPair.second;
                    // Throws NullPointerException if a listed entry has no path.
                    attachedPath.getClass();
                    DatabaseHelper.deleteDatabaseFile((String) attachedPath);
                }
            }
            else {
                String path2 = db.getPath();
                if (path2 != null) {
                    DatabaseHelper.deleteDatabaseFile(path2);
                }
            }
        }
    }
}
