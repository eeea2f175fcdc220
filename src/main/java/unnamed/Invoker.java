package unnamed;

/**
 * Calls a reflected member with its arguments.
 */
public interface Invoker {
    Object call(Object[] args) throws Exception;
}
