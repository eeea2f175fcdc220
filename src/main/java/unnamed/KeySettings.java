package unnamed;

/** How the pipeline fetches source bytes. */
public interface KeySettings {
}
