/*
 * Holds the untyped settings that the image pipeline's stages are built from, filled field by
 * field by callers, and wraps an input stage in a sequence.
 */
package unnamed;

/** What the image pipeline's stages are built with. */
public final class PipelineConfig {
    public Object cache;
    public Object executors;
    public Object store;
    public Object keys;
    public Object policy;
    public boolean enabled;
    public int limit;
    public Object options;
    public Object bufferPool;
    public Object contentResolver;
    public Object resources;
    public Object assets;

    /**
     * Each call makes a new sequence; caching and monitor come from the arguments as given, not
     * from these fields.
     */
    public PipelineSequence createSequence(PipelineWrapper input, boolean caching, Object monitor) {
        return new PipelineSequence(input, caching, monitor);
    }
}
