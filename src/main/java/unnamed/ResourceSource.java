package unnamed;

import java.util.concurrent.ExecutorService;

/** Reads app resources or assets (the given Resources or AssetManager) into pooled buffers. */
public final class ResourceSource extends Pipeline {
    public ResourceSource(ExecutorService executor, BufferPool pool, Object resources) {
        super(executor, pool, resources);
    }
}
