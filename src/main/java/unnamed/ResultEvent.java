package unnamed;

/** An event a consumer takes. */
public interface ResultEvent {
}
