package uniffi.broadcoil_bind

/**
 * One pack a share offers: its manifest and the file names it has.
 */
data class HandOffered (
    var manifest: kotlin.String,
    var have: List<kotlin.String>
) {
    companion object
}
