package unnamed;

/** The call a built API request runs against its client, completing the request's task. */
public interface ExecuteCall {
}
