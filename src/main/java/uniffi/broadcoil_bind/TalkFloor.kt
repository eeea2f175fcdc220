/*
 * Mutable data record pairing a speaker string with a Boolean mine flag.
 */
package uniffi.broadcoil_bind

data class TalkFloor (
    var speaker: kotlin.String,
    var mine: kotlin.Boolean
) {
    companion object
}
