package unnamed;

/**
 * Holds renderer options; DEFAULT holds fresh ones.
 */
public final class CopierHolder {
    public static final CopierHolder DEFAULT = new CopierHolder(new Copier());
    public final Copier settings;

    public CopierHolder(Copier settings) {
        this.settings = settings;
    }
}
