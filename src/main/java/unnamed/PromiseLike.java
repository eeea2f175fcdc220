package unnamed;

import expo.modules.kotlin.Promise;
import expo.modules.kotlin.exception.CodedException;

import java.util.Map;

/** A module function's promise as the compiled bodies settle it. */
public interface PromiseLike extends Promise {
    default void resolveMap(Map map) {
        resolve(map);
    }

    default void resolveValue(Object value) {
        resolve(value);
    }

    default void rejectWith(CodedException exception) {
        reject(exception);
    }

    static PromiseLike of(Promise promise) {
        if (promise instanceof PromiseLike) return (PromiseLike) promise;
        return new PromiseLike() {
            @Override
            public void resolve(Object value) {
                promise.resolve(value);
            }

            @Override
            public void reject(String code, String message, Throwable cause) {
                promise.reject(code, message, cause);
            }

            @Override
            public void resolve() {
                promise.resolve(null);
            }

            @Override
            public void reject(CodedException exception) {
                promise.reject(exception);
            }
        };
    }
}
