package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A result to await that completes once; it also takes a permission request's answers. */
class ResultDeferredImpl<T> : PermissionsDelegate {
    private val deferred = CompletableDeferred<T>()

    fun complete(value: T) = deferred.complete(value)

    suspend fun await(): T = deferred.await()

    @Suppress("UNCHECKED_CAST")
    override fun onPermissionsResult(result: Map<String, PermissionEntry>) {
        complete(result as T)
    }
}
