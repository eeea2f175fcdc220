package unnamed;

import java.util.concurrent.ExecutorService;

/** Decodes the input stage's bytes on the given executor, with the cache and its policy. */
public final class CachedPipeline extends Pipeline {
    public CachedPipeline(MemoryCacheStore cache, ExecutorService executor, DiskStore store, CacheKeys keys, CachePolicy policy, boolean enabled, Pipeline input, int limit, PipelineOptions options) {
        super(cache, executor, store, keys, policy, enabled, input, limit, options);
    }
}
