package unnamed;

/** Whether the pipeline caches; NEVER turns it off. */
public enum CachePolicy {
    ALWAYS,
    NEVER
}
