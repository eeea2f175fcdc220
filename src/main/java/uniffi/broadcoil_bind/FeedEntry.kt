package uniffi.broadcoil_bind

/**
 * One record as the feed shows it: its id, kind, text and time.
 */
data class FeedEntry (
    var id: kotlin.String,
    var kind: kotlin.String,
    var text: kotlin.String,
    var at: kotlin.UInt
) {
    companion object
}
