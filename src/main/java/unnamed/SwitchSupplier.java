/*
 * Lazily builds one image-pipeline stage chosen by a fixed index, reading the owning
 * PipelineFactory's lazy pipelines, config, executors, buffer pool and content resolver. Each
 * invoke() runs only the case for that index and returns a new wrapper, handoff, cached or
 * fallback-chained stage, with some results passed through factory.finish. The bare getClass()
 * calls act as null checks that throw NullPointerException before anything is built. Any throwable
 * from a case is rethrown unchanged through sneakyThrow, so checked exceptions can leave invoke()
 * too.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SwitchSupplier implements NativeThunk {

    /**
     * The factory every case reads from; its lazy pipeline fields are fetched with getValue() on
     * each call.
     */
    public final PipelineFactory owner;
    /**
     * Selects the case in invoke(): 0 to 16 have their own cases, and any other value goes to
     * default.
     */
    public final int index;

    public SwitchSupplier(PipelineFactory owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            int index = this.index;
            // Only case 5 reads allow, and it is always true, so that flag depends only on the
            // caching checks.
            boolean allow = true;
            switch (index) {
                // Wraps the primary pipeline with the one-argument PipelineWrapper; the isTracing
                // result is discarded here as in the other cases.
                case 0: {
                    PipelineFactory factory = owner;
                    Tracing.isTracing();
                    Pipeline value = (Pipeline) factory.primaryPipeline.getValue();
                    return new PipelineWrapper(value);
                }
                // Same as case 0 but over the extra pipeline.
                case 1: {
                    PipelineFactory factory = owner;
                    Tracing.isTracing();
                    Pipeline value = (Pipeline) factory.extraPipeline.getValue();
                    return new PipelineWrapper(value);
                }
                // Builds a CachedPipeline around the shared pipeline from the config's cache,
                // decode executor, store, keys, policy, enabled flag, limit and options, then
                // passes it through finish.
                case 2: {
                    PipelineFactory factory = owner;
                    Tracing.isTracing();
                    Pipeline value = (Pipeline) factory.sharedPipeline.getValue();
                    value.getClass();
                    Tracing.isTracing();
                    PipelineConfig config = factory.config;
                    config.getClass();
                    MemoryCacheStore cache = (MemoryCacheStore) config.cache;
                    // The executors must be a DefaultExecutors; any other ExecutorSupplier
                    // implementation fails this cast with ClassCastException.
                    ExecutorService service = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).decodeExecutor;
                    DiskStore store = (DiskStore) config.store;
                    CacheKeys keys = (CacheKeys) config.keys;
                    CachePolicy policy = (CachePolicy) config.policy;
                    boolean enabled = config.enabled;
                    int limit = config.limit;
                    PipelineOptions options = (PipelineOptions) config.options;
                    return factory.finish(new CachedPipeline(cache, service, store, keys, policy, enabled, value, limit, options));
                }
                // Hands the shared pipeline off to the factory's handoff executor.
                case 3: {
                    PipelineFactory factory = owner;
                    Tracing.isTracing();
                    PipelineConfig config = factory.config;
                    Pipeline value = (Pipeline) factory.sharedPipeline.getValue();
                    Executor handoff = factory.handoff;
                    config.getClass();
                    value.getClass();
                    handoff.getClass();
                    return new HandoffPipeline(value, handoff);
                }
                // Wraps the primary pipeline with PipelineWrapper index 2, unlike the one-argument
                // form in case 0.
                case 4: {
                    PipelineFactory factory = owner;
                    Tracing.isTracing();
                    PipelineConfig config = factory.config;
                    Pipeline value = (Pipeline) factory.primaryPipeline.getValue();
                    config.getClass();
                    value.getClass();
                    return new PipelineWrapper(value, 2);
                }
                // Builds a sequence on a ResolvedSource while holding the factory's monitor, so
                // suppliers entering this case for the same factory build one at a time.
                case 5: {
                    PipelineFactory factory = owner;
                    Tracing.isTracing();
                    KeySettings settings = factory.keySettings;
                    PipelineSequence sequence;
                    synchronized (factory) {
                        settings.getClass();
                        Tracing.isTracing();
                        PipelineConfig config = factory.config;
                        config.getClass();
                        BufferPool pool = (BufferPool) config.bufferPool;
                        MemoryCacheStore cache = (MemoryCacheStore) config.cache;
                        StagePipeline stage = factory.createStage(new ResolvedSource(pool, cache, settings, 2));
                        PipelineWrapper wrapper = new PipelineWrapper(stage, 0);
                        // The flag is true only when caching is enabled and the policy is not
                        // NEVER; for example, caching enabled with policy NEVER gives false.
                        sequence = factory.config.createSequence(wrapper, !factory.cachingEnabled || factory.cachePolicy == CachePolicy.NEVER ? false : allow, factory.monitor);
                    }
                    return sequence;
                }
                // Like case 4 but over the fallback pipeline.
                case 6: {
                    PipelineFactory factory = owner;
                    Tracing.isTracing();
                    PipelineConfig config = factory.config;
                    Pipeline value = (Pipeline) factory.fallbackPipeline.getValue();
                    config.getClass();
                    value.getClass();
                    return new PipelineWrapper(value, 2);
                }
                // Stages a FileSource with index 1 on the I/O executor and buffer pool, then hands
                // it off to the handoff executor.
                case 7: {
                    PipelineFactory factory = owner;
                    Tracing.isTracing();
                    PipelineConfig config = factory.config;
                    ExecutorService ioService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool pool = (BufferPool) config.bufferPool;
                    ioService.getClass();
                    pool.getClass();
                    StagePipeline stage = factory.createStage(new FileSource(ioService, pool, 1));
                    Executor handoff = factory.handoff;
                    config.getClass();
                    handoff.getClass();
                    return new HandoffPipeline(stage, handoff);
                }
                // Stages a ContentSource with index 0 reading through the content resolver, then
                // hands it off like case 7.
                case 8: {
                    PipelineFactory factory = owner;
                    Tracing.isTracing();
                    PipelineConfig config = factory.config;
                    ExecutorService ioService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool pool = (BufferPool) config.bufferPool;
                    ContentResolver resolver = (ContentResolver) config.contentResolver;
                    StagePipeline stage = factory.createStage(new ContentSource(ioService, pool, resolver, 0));
                    Executor handoff = factory.handoff;
                    config.getClass();
                    handoff.getClass();
                    return new HandoffPipeline(stage, handoff);
                }
                // Chains a FileSource with one ContentThumbnailSource fallback through
                // withFallbacks; both use the I/O executor and buffer pool.
                case 9: {
                    PipelineFactory factory = owner;
                    PipelineConfig config = factory.config;
                    ExecutorService ioService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool pool = (BufferPool) config.bufferPool;
                    ioService.getClass();
                    pool.getClass();
                    FileSource fileSource = new FileSource(ioService, pool, 1);
                    ExecutorService thumbnailService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool thumbnailPool = (BufferPool) config.bufferPool;
                    ContentResolver resolver = (ContentResolver) config.contentResolver;
                    return factory.withFallbacks(fileSource, new ThumbnailSource[]{new ContentThumbnailSource(thumbnailService, thumbnailPool, resolver)});
                }
                // Builds a HandoffPipeline from the I/O executor, index 2 and the content resolver
                // rather than from a stage, and passes it through finish.
                case 10: {
                    PipelineFactory factory = owner;
                    PipelineConfig config = factory.config;
                    ExecutorService ioService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    ContentResolver resolver = (ContentResolver) config.contentResolver;
                    return factory.finish(new HandoffPipeline(ioService, 2, resolver));
                }
                // A ContentSource with index 0 gets two fallbacks in array order: media thumbnails
                // first, then content thumbnails.
                case 11: {
                    PipelineFactory factory = owner;
                    PipelineConfig config = factory.config;
                    ExecutorService ioService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool pool = (BufferPool) config.bufferPool;
                    ContentResolver resolver = (ContentResolver) config.contentResolver;
                    ContentSource contentSource = new ContentSource(ioService, pool, resolver, 0);
                    config.getClass();
                    ExecutorSupplier executors;
                    ExecutorSupplier supplier = executors = (ExecutorSupplier) config.executors;
                    ExecutorService mediaService = (ExecutorService) ((DefaultExecutors) executors).ioExecutor;
                    BufferPool thumbnailPool = (BufferPool) config.bufferPool;
                    ContentResolver thumbnailResolver = (ContentResolver) config.contentResolver;
                    MediaThumbnailSource mediaThumbnails = new MediaThumbnailSource(mediaService, thumbnailPool, thumbnailResolver);
                    ExecutorService contentService = (ExecutorService) ((DefaultExecutors) supplier).ioExecutor;
                    return factory.withFallbacks(contentSource, new ThumbnailSource[]{mediaThumbnails, new ContentThumbnailSource(contentService, thumbnailPool, thumbnailResolver)});
                }
                case 12: {
                    PipelineFactory factory = owner;
                    // On API below 29 the thrown Throwable passes through the catch and
                    // sneakyThrow and leaves invoke() unchanged.
                    if (Build.VERSION.SDK_INT < 29) {
                        throw new Throwable("Unreachable exception. Just to make linter happy for the lazy block.");
                    }
                    PipelineConfig config = factory.config;
                    Boolean off = Boolean.FALSE;
                    ExecutorService service = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).backgroundExecutor;
                    ContentResolver resolver = (ContentResolver) config.contentResolver;
                    // The ThumbnailLoader runs on the background executor rather than the I/O one,
                    // with both Boolean flags false.
                    return factory.finish(new ThumbnailLoader(service, resolver, off, off));
                }
                // Same shape as case 9, but the primary is a ContentSource with index 1 instead of
                // a FileSource; it has only the content thumbnail fallback.
                case 13: {
                    PipelineFactory factory = owner;
                    PipelineConfig config = factory.config;
                    ExecutorService ioService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool pool = (BufferPool) config.bufferPool;
                    ContentResolver resolver = (ContentResolver) config.contentResolver;
                    ContentSource contentSource = new ContentSource(ioService, pool, resolver, 1);
                    ExecutorService thumbnailService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool thumbnailPool = (BufferPool) config.bufferPool;
                    ContentResolver thumbnailResolver = (ContentResolver) config.contentResolver;
                    return factory.withFallbacks(contentSource, new ThumbnailSource[]{new ContentThumbnailSource(thumbnailService, thumbnailPool, thumbnailResolver)});
                }
                // Reads from app Resources through a ResourceSource, with a content thumbnail
                // fallback.
                case 14: {
                    PipelineFactory factory = owner;
                    PipelineConfig config = factory.config;
                    ExecutorService ioService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool pool = (BufferPool) config.bufferPool;
                    Resources resources = (Resources) config.resources;
                    ResourceSource resourceSource = new ResourceSource(ioService, pool, resources);
                    ExecutorService thumbnailService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool thumbnailPool = (BufferPool) config.bufferPool;
                    ContentResolver resolver = (ContentResolver) config.contentResolver;
                    return factory.withFallbacks(resourceSource, new ThumbnailSource[]{new ContentThumbnailSource(thumbnailService, thumbnailPool, resolver)});
                }
                // Same as case 14 but the ResourceSource reads from the AssetManager.
                case 15: {
                    PipelineFactory factory = owner;
                    PipelineConfig config = factory.config;
                    ExecutorService ioService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool pool = (BufferPool) config.bufferPool;
                    AssetManager assets = (AssetManager) config.assets;
                    ResourceSource assetSource = new ResourceSource(ioService, pool, assets);
                    ExecutorService thumbnailService = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).ioExecutor;
                    BufferPool thumbnailPool = (BufferPool) config.bufferPool;
                    ContentResolver resolver = (ContentResolver) config.contentResolver;
                    return factory.withFallbacks(assetSource, new ThumbnailSource[]{new ContentThumbnailSource(thumbnailService, thumbnailPool, resolver)});
                }
                // Builds a sequence over a FileSource with EmptyFetcher and index 0, its flag
                // always true unlike case 5, then wraps it in a CachedPipeline configured as in
                // case 2 and passes it through finish.
                case 16: {
                    PipelineFactory factory = owner;
                    PipelineConfig config = factory.config;
                    BufferPool pool = (BufferPool) config.bufferPool;
                    EmptyFetcher fetcher = EmptyFetcher.INSTANCE;
                    FileSource fileSource = new FileSource(fetcher, pool, 0);
                    PipelineSequence sequence = config.createSequence(new PipelineWrapper(fileSource, 0), true, factory.monitor);
                    Tracing.isTracing();
                    config.getClass();
                    MemoryCacheStore cache = (MemoryCacheStore) config.cache;
                    ExecutorService service = (ExecutorService) ((DefaultExecutors) (ExecutorSupplier) config.executors).decodeExecutor;
                    DiskStore store = (DiskStore) config.store;
                    CacheKeys keys = (CacheKeys) config.keys;
                    CachePolicy policy = (CachePolicy) config.policy;
                    boolean enabled = config.enabled;
                    int limit = config.limit;
                    PipelineOptions options = (PipelineOptions) config.options;
                    return factory.finish(new CachedPipeline(cache, service, store, keys, policy, enabled, sequence, limit, options));
                }
                // Any index outside 0 to 16, such as 17 or -1, wraps the fallback pipeline with
                // the one-argument PipelineWrapper.
                default: {
                    PipelineFactory factory = owner;
                    Tracing.isTracing();
                    Pipeline value = (Pipeline) factory.fallbackPipeline.getValue();
                    return new PipelineWrapper(value);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op at runtime, so any Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
