package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** The support SQLite open helper's callback: what to do with database files. */
public class DatabaseHelper implements OnFailureListener {
    public LocationModule module;
    public int interval;
    public Continuation<Object> continuation;
    public int kind;

    public DatabaseHelper() {
    }

    /**
     * A failed location-updates request: drops interval from the module's callers, so the next
     * call starts the updates again, and fails the continuation with a ModuleException of kind.
     */
    public DatabaseHelper(LocationModule module, int interval, Continuation<Object> continuation, int kind) {
        this.module = module;
        this.interval = interval;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        module.getRequestCodes().remove((Integer) interval);
        continuation.resumeWith(ResultKt.createFailure(new ModuleException(kind, e.getMessage())));
    }

    /** Deletes the database file and its journal files; an in-memory or blank path is left alone. */
    public static void deleteDatabaseFile(String path) {
        if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
