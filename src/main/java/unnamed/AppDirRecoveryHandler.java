package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class AppDirRecoveryHandler implements RecoveryStrategy {
    public final Context context;
    public final RecoveryState state;
    public final int generation;

    /**
     * Starts a fresh state and records the current source dir in it.
     */
    public AppDirRecoveryHandler(Context context, int i) {
        this.context = context;
        this.generation = i;
        RecoveryState recoveryState = new RecoveryState(1);
        this.state = recoveryState;
        recoveryState.updateSourceDir(context.getApplicationInfo().sourceDir);
    }

    /**
     * Builds the ordered strategy list; the new handler shares this state so it compares against
     * the same generation.
     */
    public RecoveryState buildStrategies() {
        Context context = this.context;
        RecoveryState recoveryState = this.state;
        AppDirRecoveryHandler appDirRecoveryHandler = new AppDirRecoveryHandler(context, recoveryState);
        ContextBoundStep contextBoundStep = new ContextBoundStep(context, 3, recoveryState);
        SwitchStep switchStep = new SwitchStep(19);
        ContextFlagStep contextFlagStep = new ContextFlagStep(context, false);
        GenerationStep generationStep = new GenerationStep();
        generationStep.generation = this.generation;
        RecoveryStrategy[] strategies = {appDirRecoveryHandler, contextBoundStep, switchStep, contextFlagStep, generationStep, new PresetStep(9), new IndexedStep(16), new SwitchStep(19)};
        return new RecoveryState(3, strategies);
    }

    @Override
    public boolean recover(UnsatisfiedLinkError unsatisfiedLinkError, LibrarySource[] sources) {
        RecoveryState recoveryState = this.state;
        Context context = this.context;
        String str = context.getApplicationInfo().sourceDir;
        // Dir gone or updateSourceDir reports false: nothing is refreshed here, and success is
        // claimed only if the generation moved since this handler was made.
        if (!new File(str).exists() || !recoveryState.updateSourceDir(str)) {
            int current;
            // Generation is read under the state's lock, the same lock used at construction.
            synchronized (recoveryState) {
                current = recoveryState.generation;
            }
            if (this.generation != current) {
                Log.w("soloader.recovery.DetectDataAppMove", "Context was updated (perhaps by another thread)");
                return true;
            }
            return false;
        }
        // Each recoverable source is replaced in place, so the caller's array holds the refreshed
        // sources.
        for (int i = 0; i < sources.length; i++) {
            LibrarySource source = sources[i];
            if (source instanceof RecoverableSource) {
                sources[i] = ((RecoverableSource) source).refresh(context);
            }
        }
        return true;
    }

    /**
     * Captures the current generation; recover compares against this snapshot.
     */
    public AppDirRecoveryHandler(Context context, RecoveryState recoveryState) {
        this.context = context;
        this.state = recoveryState;
        int current;
        synchronized (recoveryState) {
            current = recoveryState.generation;
        }
        this.generation = current;
    }
}
