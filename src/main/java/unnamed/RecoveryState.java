package unnamed;

/**
 * The app's source dir as last seen, with a generation that moves each time it changes; with
 * strategies it is the ordered list of recovery steps, tried in turn.
 */
public final class RecoveryState implements RecoveryStrategy {
    public final int mode;
    public final RecoveryStrategy[] strategies;
    public String sourceDir;
    public int generation;

    public RecoveryState(int mode) {
        this(mode, new RecoveryStrategy[0]);
    }

    public RecoveryState(int mode, RecoveryStrategy[] strategies) {
        this.mode = mode;
        this.strategies = strategies;
    }

    /** Records the dir; true, with a new generation, when it differs from the one recorded. */
    public synchronized boolean updateSourceDir(String dir) {
        if (dir == null || dir.equals(sourceDir)) {
            return false;
        }
        sourceDir = dir;
        generation++;
        return true;
    }

    @Override
    public boolean recover(UnsatisfiedLinkError error, LibrarySource[] sources) {
        for (RecoveryStrategy strategy : strategies) {
            if (strategy.recover(error, sources)) {
                return true;
            }
        }
        return false;
    }
}
