package unnamed;

/** Identifies one pending capture request. */
public class RequestKey {
}
