package unnamed

/** A permission that is missing from the manifest (kind 0, naming it) or not granted. */
class PermissionDeniedException(permission: String?, kind: Int) : ModuleException(kind, permission) {
    constructor(kind: Int) : this(null, kind)
}
