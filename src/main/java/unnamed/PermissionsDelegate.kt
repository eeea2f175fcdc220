package unnamed

/** Takes the answers to a permission request, keyed by permission. */
interface PermissionsDelegate {
    fun onPermissionsResult(result: Map<String, PermissionEntry>)
}
