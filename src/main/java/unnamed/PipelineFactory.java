package unnamed;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Builds the image pipeline's stage sequences, each once, when first asked for: the shared fetch
 * sequence (5), its hand-off to another executor (3) and the local file (7) and content (8) ones.
 */
public final class PipelineFactory {
    public final PipelineConfig config;
    public final KeySettings keySettings;
    public final Executor handoff;
    public final boolean cachingEnabled;
    public final CachePolicy cachePolicy;
    public final Object monitor;
    public final Lazy sharedPipeline = LazyKt.lazy(new SwitchSupplier(this, 5));
    public final Lazy primaryPipeline = LazyKt.lazy(new SwitchSupplier(this, 3));
    public final Lazy extraPipeline = LazyKt.lazy(new SwitchSupplier(this, 7));
    public final Lazy fallbackPipeline = LazyKt.lazy(new SwitchSupplier(this, 8));

    public PipelineFactory(PipelineConfig config, KeySettings keySettings, Executor handoff, boolean cachingEnabled, CachePolicy cachePolicy, Object monitor) {
        this.config = config;
        this.keySettings = keySettings;
        this.handoff = handoff;
        this.cachingEnabled = cachingEnabled;
        this.cachePolicy = cachePolicy;
        this.monitor = monitor;
    }

    /** The decode end of a sequence; the bitmap cache layers above it are not rebuilt. */
    public Pipeline finish(Pipeline decode) {
        return decode;
    }

    public StagePipeline createStage(Pipeline source) {
        return new StagePipeline(source);
    }

    public StagePipeline withFallbacks(Pipeline source, ThumbnailSource[] thumbnails) {
        return new StagePipeline(source, thumbnails);
    }
}
