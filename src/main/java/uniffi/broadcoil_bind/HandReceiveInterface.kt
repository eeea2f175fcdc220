package uniffi.broadcoil_bind

/**
 * HandReceive implements this, and routes each call through callWithHandle.
 */
interface HandReceiveInterface {
    fun `cancel`()
    fun `progress`(): HandProgress
    companion object
}
