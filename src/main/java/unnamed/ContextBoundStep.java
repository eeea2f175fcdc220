package unnamed;

import android.content.Context;

/** A recovery step of the library loader; it takes no step that this app needs, so it never asks for a retry. */
public final class ContextBoundStep implements RecoveryStrategy {
    public final Context context;
    public final int mode;
    public final RecoveryState state;

    public ContextBoundStep(Context context, int mode, RecoveryState state) {
        this.context = context;
        this.mode = mode;
        this.state = state;
    }

    @Override
    public boolean recover(UnsatisfiedLinkError error, LibrarySource[] sources) {
        return false;
    }
}
