package unnamed;

import expo.modules.kotlin.Promise;

/** A module function's promise as the compiled bodies settle it. */
public interface PromiseLike extends Promise {
}
