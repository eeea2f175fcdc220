/*
 * Recovers from an UnsatisfiedLinkError for SoLoader when the app's base APK path (sourceDir)
 * moves. A BaseApkPathHistory is shared between this handler and the ones buildStrategies creates.
 * Each handler's generation is the history's size when it was made. When recover sees a new path
 * that exists, it swaps every RecoverableSoSource in the caller's array for its recovered copy.
 * Otherwise it reports success only if another handler has already grown the history.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.facebook.soloader.RecoverableSoSource;
import com.facebook.soloader.SoSource;
import com.facebook.soloader.recovery.BaseApkPathHistory;
import com.facebook.soloader.recovery.CheckBaseApkExists;
import com.facebook.soloader.recovery.CheckOnDiskStateDataApp;
import com.facebook.soloader.recovery.CheckOnDiskStateDataData;
import com.facebook.soloader.recovery.CompositeRecoveryStrategy;
import com.facebook.soloader.recovery.RecoveryStrategy;
import com.facebook.soloader.recovery.ReunpackBackupSoSources;
import com.facebook.soloader.recovery.ReunpackNonBackupSoSources;
import com.facebook.soloader.recovery.WaitForAsyncInit;

import java.io.File;

public final class AppDirRecoveryHandler implements RecoveryStrategy {
    public final Context context;
    public final BaseApkPathHistory state;
    public final int generation;

    public AppDirRecoveryHandler(Context context, int generation) {
        this.context = context;
        this.generation = generation;
        // Seeds the history with the sourceDir seen now; this constructor keeps the caller's
        // generation instead of reading the history's size.
        BaseApkPathHistory recoveryState = new BaseApkPathHistory(5);
        this.state = recoveryState;
        recoveryState.recordPathIfNew(context.getApplicationInfo().sourceDir);
    }

    public RecoveryStrategy buildStrategies() {
        Context context = this.context;
        BaseApkPathHistory recoveryState = this.state;
        // Handlers built here share this history, and the second constructor sets their generation
        // to the history's current size, not to this.generation.
        AppDirRecoveryHandler appDirRecoveryHandler = new AppDirRecoveryHandler(context, recoveryState);
        CheckBaseApkExists contextBoundStep = new CheckBaseApkExists(context, recoveryState);
        WaitForAsyncInit switchStep = new WaitForAsyncInit();
        CheckOnDiskStateDataApp contextFlagStep = new CheckOnDiskStateDataApp(context);
        ReunpackBackupSoSources generationStep = new ReunpackBackupSoSources(this.generation);
        // The steps are combined in this order; the second WaitForAsyncInit is a separate instance
        // from the first.
        RecoveryStrategy[] strategies = {appDirRecoveryHandler, contextBoundStep, switchStep, contextFlagStep, generationStep, new CheckOnDiskStateDataData(), new ReunpackNonBackupSoSources(), new WaitForAsyncInit()};
        return new CompositeRecoveryStrategy(strategies);
    }

    @Override
    public boolean recover(UnsatisfiedLinkError unsatisfiedLinkError, SoSource[] sources) {
        BaseApkPathHistory recoveryState = this.state;
        Context context = this.context;
        String sourceDir = context.getApplicationInfo().sourceDir;
        // Dir gone or recordPathIfNew reports false: nothing is refreshed here, and success is
        // claimed only if the generation moved since this handler was made.
        if (!new File(sourceDir).exists() || !recoveryState.recordPathIfNew(sourceDir)) {
            int current;
            // Size is read under the history's monitor, the same lock the constructor uses.
            synchronized (recoveryState) {
                current = recoveryState.size();
            }
            // Example: a handler made at size 1 that now sees size 2 knows another handler has
            // already recorded a move, so it returns true.
            if (this.generation != current) {
                Log.w("soloader.recovery.DetectDataAppMove", "Context was updated (perhaps by another thread)");
                return true;
            }
            return false;
        }
        // Entries are replaced in the caller's array in place, so the caller retries with the
        // recovered sources; other SoSource types stay as they were.
        for (int i = 0; i < sources.length; i++) {
            SoSource source = sources[i];
            if (source instanceof RecoverableSoSource) {
                sources[i] = ((RecoverableSoSource) source).recover(context);
            }
        }
        return true;
    }

    /**
     * Takes its generation from the shared history rather than recording a path, so it can later
     * tell whether another handler has moved the history on.
     */
    public AppDirRecoveryHandler(Context context, BaseApkPathHistory recoveryState) {
        this.context = context;
        this.state = recoveryState;
        int current;
        synchronized (recoveryState) {
            current = recoveryState.size();
        }
        this.generation = current;
    }
}
