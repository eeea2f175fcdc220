package unnamed;

import android.content.Context;

/** A recovery step of the library loader; it takes no step that this app needs, so it never asks for a retry. */
public final class ContextFlagStep implements RecoveryStrategy {
    public final Context context;
    public final boolean flag;

    public ContextFlagStep(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    public boolean recover(UnsatisfiedLinkError error, LibrarySource[] sources) {
        return false;
    }
}
