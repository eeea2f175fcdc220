package unnamed;

/** A source stage with the thumbnail sources tried after it, in order. */
public final class StagePipeline extends Pipeline {
    public StagePipeline(Pipeline source, ThumbnailSource... fallbacks) {
        super(source, fallbacks);
    }
}
