package unnamed;

/** What a TimedRequest is made from. */
public interface RequestInput {
}
