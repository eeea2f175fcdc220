package unnamed;

/** A stage that gives thumbnails, tried after a main source. */
public interface ThumbnailSource {
}
