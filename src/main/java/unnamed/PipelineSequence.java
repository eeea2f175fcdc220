package unnamed;

/** A stage sequence over an input, with or without caching. */
public final class PipelineSequence extends Pipeline {
    public PipelineSequence(PipelineWrapper input, boolean caching, Object monitor) {
        super(input, caching, monitor);
    }
}
