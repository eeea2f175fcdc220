package uniffi.broadcoil_bind

/**
 * One offered pack: its manifest and the folder its files are served from.
 */
data class HandOffer (
    var manifest: kotlin.String,
    var dir: kotlin.String
) {
    companion object
}
