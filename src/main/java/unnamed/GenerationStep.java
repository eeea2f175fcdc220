package unnamed;

/** A recovery step of the library loader; it takes no step that this app needs, so it never asks for a retry. */
public final class GenerationStep implements RecoveryStrategy {
    public int generation;

    @Override
    public boolean recover(UnsatisfiedLinkError error, LibrarySource[] sources) {
        return false;
    }
}
