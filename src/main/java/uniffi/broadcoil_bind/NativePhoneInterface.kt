/*
 * Declares the 46 calls available on the phone object, using Kotlin strings, unsigned integers,
 * doubles and a few record types such as FeedEntry, TalkFloor and TalkHeard. Many calls take a now
 * time value and return a String, and several share the same optional location fields. The names
 * match, one for one, the nativephone checksum functions in IntegrityCheckingUniffiLib.
 */
package uniffi.broadcoil_bind

interface NativePhoneInterface {
    fun `author`(): kotlin.String
    /**
     * Only keyHex, the three UByte codes, now and nonceHex are required, and each of the seven
     * trailing position and device fields may be null independently.
     */
    fun `beacon`(`keyHex`: kotlin.String, `state`: kotlin.UByte, `check`: kotlin.UByte, `next`: kotlin.UByte, `now`: kotlin.UInt, `nonceHex`: kotlin.String, `lat`: kotlin.Double?, `lon`: kotlin.Double?, `within`: kotlin.Double?, `source`: kotlin.String?, `speed`: kotlin.Double?, `course`: kotlin.Double?, `battery`: kotlin.Double?): kotlin.String
    /**
     * Shares the nullable lat, lon, within and source parameters with emergency, groupMeet, need
     * and postAt, and each of the four may be null on its own.
     */
    fun `checkIn`(`help`: kotlin.Boolean, `next`: kotlin.UShort, `note`: kotlin.String, `now`: kotlin.UInt, `lat`: kotlin.Double?, `lon`: kotlin.Double?, `within`: kotlin.Double?, `source`: kotlin.String?): kotlin.String
    /**
     * Returns samples as a List of Short, the same form that voice and talkPush accept.
     */
    fun `clipPcm`(`id`: kotlin.String): List<kotlin.Short>
    fun `comment`(`post`: kotlin.String, `text`: kotlin.String, `now`: kotlin.UInt): kotlin.String
    /**
     * The only call here that returns a nullable String.
     */
    fun `digest`(): kotlin.String?
    fun `emergency`(`what`: kotlin.UByte, `text`: kotlin.String, `now`: kotlin.UInt, `lat`: kotlin.Double?, `lon`: kotlin.Double?, `within`: kotlin.Double?, `source`: kotlin.String?): kotlin.String
    fun `feed`(): List<FeedEntry>
    fun `followOpen`(`id`: kotlin.String)
    /**
     * Both forgetBefore and forgetHeard take a UInt floor and return a UInt.
     */
    fun `forgetBefore`(`floor`: kotlin.UInt): kotlin.UInt
    fun `forgetGroup`(`keyHex`: kotlin.String)
    fun `forgetHeard`(`floor`: kotlin.UInt): kotlin.UInt
    fun `groupBeacons`(`keyHex`: kotlin.String): kotlin.String
    /**
     * codes is a list of unsigned 32-bit values; numbers is a plain list of Doubles.
     */
    fun `groupLead`(`keyHex`: kotlin.String, `what`: kotlin.UByte, `codes`: List<kotlin.UInt>, `whoHex`: kotlin.String?, `text`: kotlin.String, `numbers`: List<kotlin.Double>, `now`: kotlin.UInt, `nonceHex`: kotlin.String): kotlin.String
    fun `groupMeet`(`keyHex`: kotlin.String, `label`: kotlin.String, `now`: kotlin.UInt, `nonceHex`: kotlin.String, `lat`: kotlin.Double?, `lon`: kotlin.Double?, `within`: kotlin.Double?, `source`: kotlin.String?): kotlin.String
    fun `groupSay`(`keyHex`: kotlin.String, `what`: kotlin.UByte, `text`: kotlin.String, `now`: kotlin.UInt, `nonceHex`: kotlin.String): kotlin.String
    /**
     * Takes the message as hex text and returns a list of strings rather than a single one.
     */
    fun `hear`(`from`: kotlin.UInt, `now`: kotlin.UInt, `msgHex`: kotlin.String): List<kotlin.String>
    fun `heldBy`(`recordHex`: kotlin.String): kotlin.UInt
    /**
     * Unlike the calls with optional location, here and peerAt require lat, lon and within and
     * take no source.
     */
    fun `here`(`lat`: kotlin.Double, `lon`: kotlin.Double, `within`: kotlin.Double)
    fun `invite`(`to`: kotlin.String, `keyHex`: kotlin.String, `replaces`: kotlin.String?, `name`: kotlin.String, `now`: kotlin.UInt, `onceHex`: kotlin.String): kotlin.String
    fun `joinGroup`(`keyHex`: kotlin.String)
    fun `len`(): kotlin.UInt
    fun `message`(`to`: kotlin.String, `text`: kotlin.String, `now`: kotlin.UInt, `onceHex`: kotlin.String): kotlin.String
    fun `need`(`offer`: kotlin.Boolean, `category`: kotlin.String, `count`: kotlin.UByte, `lasts`: kotlin.UShort, `text`: kotlin.String, `now`: kotlin.UInt, `lat`: kotlin.Double?, `lon`: kotlin.Double?, `within`: kotlin.Double?, `source`: kotlin.String?): kotlin.String
    fun `openAnnounce`(`group`: kotlin.String?, `rule`: kotlin.UByte, `name`: kotlin.String, `label`: kotlin.String, `lat`: kotlin.Double?, `lon`: kotlin.Double?, `now`: kotlin.UInt): kotlin.String
    fun `openMod`(`group`: kotlin.String, `what`: kotlin.UByte, `target`: kotlin.String, `code`: kotlin.UByte, `reason`: kotlin.String, `now`: kotlin.UInt): kotlin.String
    fun `openSay`(`group`: kotlin.String, `what`: kotlin.UByte, `text`: kotlin.String, `now`: kotlin.UInt): kotlin.String
    fun `peerAt`(`peer`: kotlin.UInt, `lat`: kotlin.Double, `lon`: kotlin.Double, `within`: kotlin.Double)
    fun `poll`(`question`: kotlin.String, `options`: List<kotlin.String>, `closes`: kotlin.UInt, `now`: kotlin.UInt): kotlin.String
    fun `post`(`text`: kotlin.String, `now`: kotlin.UInt): kotlin.String
    fun `postAt`(`text`: kotlin.String, `now`: kotlin.UInt, `lat`: kotlin.Double?, `lon`: kotlin.Double?, `within`: kotlin.Double?, `source`: kotlin.String?, `to`: kotlin.String?): kotlin.String
    fun `profile`(`name`: kotlin.String, `bio`: kotlin.String, `avatar`: kotlin.String?, `now`: kotlin.UInt): kotlin.String
    fun `records`(): List<kotlin.String>
    fun `restore`(`recordHex`: kotlin.String): kotlin.Boolean
    fun `retract`(`id`: kotlin.String, `now`: kotlin.UInt): kotlin.String
    /**
     * The five talk calls take now as ULong, while every other time parameter in this interface is
     * a UInt, so values must be converted between the two types.
     */
    fun `talkBegin`(`keyHex`: kotlin.String, `now`: kotlin.ULong, `overHex`: kotlin.String): kotlin.String
    fun `talkEnd`(`now`: kotlin.ULong): List<kotlin.String>
    /**
     * Both talkFloor and talkHear return nullable records, so callers must handle null.
     */
    fun `talkFloor`(`keyHex`: kotlin.String, `now`: kotlin.ULong): TalkFloor?
    fun `talkHear`(`packetHex`: kotlin.String, `now`: kotlin.ULong): TalkHeard?
    fun `talkPush`(`pcm`: List<kotlin.Short>, `now`: kotlin.ULong): List<kotlin.String>
    fun `talking`(): kotlin.Boolean
    fun `unfollowOpen`(`id`: kotlin.String)
    fun `view`(): kotlin.String
    /**
     * Takes PCM as a List of Short plus a UByte mode and returns a list of strings, like talkPush.
     */
    fun `voice`(`keyHex`: kotlin.String, `pcm`: List<kotlin.Short>, `mode`: kotlin.UByte, `now`: kotlin.UInt, `randomHex`: kotlin.String): List<kotlin.String>
    fun `vote`(`poll`: kotlin.String, `option`: kotlin.UByte, `now`: kotlin.UInt): kotlin.String
    fun `vouch`(`key`: kotlin.String, `now`: kotlin.UInt): kotlin.String
    companion object
}
