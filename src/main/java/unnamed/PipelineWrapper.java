package unnamed;

/** Passes another stage on; kind tells the wrappings apart. */
public final class PipelineWrapper extends Pipeline {
    public PipelineWrapper(Pipeline inner) {
        this(inner, 0);
    }

    public PipelineWrapper(Pipeline inner, int kind) {
        super(inner, kind);
    }
}
