package unnamed

/** Called with the answers to a permission request, keyed by permission. */
interface PermissionMapCallback {
    fun onResult(result: HashMap<String, PermissionEntry>)
}

/** The callback that [PermissionResponseMapper] makes of [target] by [kind]. */
fun PermissionMapCallback(kind: Int, target: Any): PermissionMapCallback = PermissionResponseMapper(kind, target)
