package unnamed;

/** Takes the responses of one response type whole, in place of the networking module's reading. */
public interface ResponseBodyHandler {
}
