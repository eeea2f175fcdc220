package unnamed

/** One permission's answer; [status] numbers the state 1 granted, 2 undetermined, 3 denied. */
class PermissionEntry(@JvmField val kind: PermissionStatus, @JvmField val canAskAgain: Boolean) {
    @JvmField val status = kind.ordinal + 1
}
