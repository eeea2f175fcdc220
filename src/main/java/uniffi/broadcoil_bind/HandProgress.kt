package uniffi.broadcoil_bind

/**
 * How far a receive has come: bytes done of total, the file being fetched, and how it ended.
 */
data class HandProgress (
    var done: kotlin.ULong,
    var total: kotlin.ULong,
    var file: kotlin.String,
    var finished: kotlin.Boolean,
    var error: kotlin.String?,
    var refused: kotlin.Boolean
) {
    companion object
}
