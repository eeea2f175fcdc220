/*
 * Splits a promise's two outcomes: each resolve path, including resolveMap and resolveValue, ends
 * in the method reference, while both reject forms go to the wrapped promise.
 */
package unnamed;

/** A legacy module's promise: resolves through the reference, rejects through the promise. */
public final class PromiseAdapter implements PromiseLike {
    public final MethodReference resolver;
    public final PromiseLike promise;

    public PromiseAdapter(MethodReference resolver, PromiseLike promise) {
        this.resolver = resolver;
        this.promise = promise;
    }

    @Override
    public void resolve(Object value) {
        resolver.invoke(value);
    }

    /**
     * Resolves with null, so the reference is still invoked once.
     */
    @Override
    public void resolve() {
        resolve(null);
    }

    @Override
    public void reject(String code, String message, Throwable cause) {
        promise.reject(code, message, cause);
    }

    @Override
    public void reject(expo.modules.kotlin.exception.CodedException exception) {
        promise.reject(exception);
    }

    /**
     * Takes the same route as resolve, so the map reaches the reference unchanged.
     */
    @Override
    public void resolveMap(java.util.Map map) {
        resolve(map);
    }

    @Override
    public void resolveValue(Object value) {
        resolve(value);
    }

    /**
     * Goes through reject, so the coded exception reaches the wrapped promise.
     */
    @Override
    public void rejectWith(expo.modules.kotlin.exception.CodedException exception) {
        reject(exception);
    }
}
