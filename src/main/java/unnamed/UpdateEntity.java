package unnamed;

/** A loaded update and its manifest. */
public final class UpdateEntity {
    public final Object manifest;

    public UpdateEntity(Object manifest) {
        this.manifest = manifest;
    }
}
