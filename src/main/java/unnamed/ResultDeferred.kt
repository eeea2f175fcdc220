/*
 * Gives ResultDeferredImpl a second name; both denote one class.
 */
package unnamed

typealias ResultDeferred<T> = ResultDeferredImpl<T>
