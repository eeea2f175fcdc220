package unnamed;

/** An update was loaded, with its manifest. */
public final class UpdateLoadedAction extends ProcedureEvent {
    public final Object manifest;

    public UpdateLoadedAction(Object manifest) {
        this.manifest = manifest;
    }
}
