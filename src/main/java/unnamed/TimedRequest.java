package unnamed;

/** A request made under a timeout. */
public interface TimedRequest {
}
