/*
 * Mutable data record with four strings, a UShort seq, an end flag and a pcm list of Shorts.
 */
package uniffi.broadcoil_bind

data class TalkHeard (
    var verdict: kotlin.String, 
    var group: kotlin.String, 
    var speaker: kotlin.String, 
    var over: kotlin.String, 
    @get:JvmName("getSeq_Mh2AYeg")
    var seq: kotlin.UShort, 
    var end: kotlin.Boolean, 
    var pcm: List<kotlin.Short>
) {
    companion object
}
