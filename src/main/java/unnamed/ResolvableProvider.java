package unnamed;

/**
 * Task handle offering a resolve clause, a continuation-based resolve and its value.
 */
public interface ResolvableProvider extends TaskHandle {
    ResolveClause resolveClause();

    Object resolve(Continuation2 continuation);

    Object value();
}
