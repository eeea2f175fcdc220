package unnamed

/** A permission's state; in this order, as the status numbers of [PermissionEntry] count them. */
enum class PermissionStatus { GRANTED, UNDETERMINED, DENIED }
