package unnamed;

/** A recovery step of the library loader; it takes no step that this app needs, so it never asks for a retry. */
public final class PresetStep implements RecoveryStrategy {
    public final int preset;

    public PresetStep(int preset) {
        this.preset = preset;
    }

    @Override
    public boolean recover(UnsatisfiedLinkError error, LibrarySource[] sources) {
        return false;
    }
}
