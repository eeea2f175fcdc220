/*
 * Declares the three calls HandShare makes on its native share object.
 */
package uniffi.broadcoil_bind

interface HandShareInterface {
    fun `port`(): UShort
    fun `served`(): ULong
    fun `stop`()
    companion object
}
