/*
 * Wraps a native share object behind a Long handle and keeps it alive while calls use it. A
 * counter starts at 1 for the object itself. Each call through callWithHandle raises the counter,
 * and destroy or close drops the object's own count. Whoever brings the counter to zero runs the
 * registered cleaner, which frees the native object. Every method clones the handle before
 * crossing into native code and then checks the returned status.
 */
package uniffi.broadcoil_bind

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class HandShare : Disposable, AutoCloseable, HandShareInterface
{
    // The cleanup action holds only the handle, not this object, so it cannot keep the object
    // reachable and stop the cleaner from running.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Handle 0 with no cleanable means nothing is ever freed, and any method call fails in
    // uniffiCloneHandle with InternalException.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    // Holds an extra count on the object while the block runs, so it is not freed concurrently.
    @Suppress("UNCHECKED_CAST")
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Compare-and-set retry loop. For example, a counter of 1 with no calls in flight becomes
        // 2 during a call and returns to 1 afterwards. If destroy runs meanwhile, it takes 2 to 1,
        // and this call's finally block then takes 1 to 0 and cleans.
        while (true) {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        }

        try {
            // Each call receives a freshly cloned handle, not the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            val c = callCounter.decrementAndGet()
            if (c == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    // The flag ensures that repeated destroy or close calls drop the object's own count only once.
    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // True as soon as destroy has run, even while calls in flight still hold the native object.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun `port`(): UShort =
        FfiConverterUShort.lift(
            callWithHandle {
                val status = UniffiRustCallStatus()
                val result = UniffiLib.uniffi_broadcoil_bind_fn_method_handshare_port(
                    it, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                result
            }
        )
    
    
    override fun `served`(): ULong =
        FfiConverterULong.lift(
            callWithHandle {
                val status = UniffiRustCallStatus()
                val result = UniffiLib.uniffi_broadcoil_bind_fn_method_handshare_served(
                    it, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                result
            }
        )
    
    
    override fun `stop`() =
        
    callWithHandle {
        val status = UniffiRustCallStatus()
        UniffiLib.uniffi_broadcoil_bind_fn_method_handshare_stop(
            it, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    }
        

    // The Java-callable name of port().
    @JvmName("port_Mh2AYeg")
    fun portForJava(): UShort = port()

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        // Call the FFI function
        val newHandle = UniffiLib.uniffi_broadcoil_bind_fn_clone_handshare(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return newHandle
    }

    companion object {
        /**
         * Unlike the instance methods, this constructor checks its status with CoreException as
         * the handler.
         */
        @JvmName("start_3IiRHeE")
        fun `start`(`offers`: List<HandOffer>, `code`: kotlin.String, `port`: UShort): HandShare {
            val status = UniffiRustCallStatus()
            val newHandle = UniffiLib.uniffi_broadcoil_bind_fn_constructor_handshare_start(
                FfiConverterSequenceTypeHandOffer.lower(`offers`),FfiConverterString.lower(`code`),FfiConverterUShort.lower(`port`),status)
            uniffiCheckCallStatus(CoreException, status)
            return FfiConverterTypeHandShare.lift(newHandle)
        }
    }
    

    // The cleaner runs this at most once, either from clean() or after the object becomes
    // unreachable.
    internal class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_broadcoil_bind_fn_free_handshare(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

}
