package unnamed;

/** A recovery step of the library loader; it takes no step that this app needs, so it never asks for a retry. */
public final class IndexedStep implements RecoveryStrategy {
    public final int index;

    public IndexedStep(int index) {
        this.index = index;
    }

    @Override
    public boolean recover(UnsatisfiedLinkError error, LibrarySource[] sources) {
        return false;
    }
}
