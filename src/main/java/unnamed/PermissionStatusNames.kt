package unnamed

/** The names JavaScript gives the permission states. */
object PermissionStatusNames {
    fun name(kind: PermissionStatus) = kind.name.lowercase()
}
