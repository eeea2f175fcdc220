/*
 * Wraps one native object, reached through a Long handle, and forwards every interface method to a
 * matching UniffiLib function. Each call lowers its Kotlin arguments with the FfiConverter
 * objects, passes a freshly cloned handle inside callWithHandle, and lifts the native return value
 * back into Kotlin types. The lifetime is governed by callCounter and wasDestroyed together: the
 * counter starts at 1 for the object itself, each call in flight adds one, and destroy releases
 * the initial one. Whichever of destroy or the last running call brings the counter to zero runs
 * the cleanable, whose UniffiCleanAction frees the native handle.
 */
package uniffi.broadcoil_bind

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Once destroy or close has run and no call is in flight, every method below throws
 * IllegalStateException from callWithHandle, because they all route through it.
 */
open class NativePhone :
    Disposable,
    AutoCloseable,
    NativePhoneInterface {

    /**
     * The native handle this wrapper owns; 0L marks an object built with NoHandle. Methods never
     * pass it directly: they pass the clone made by uniffiCloneHandle, and only UniffiCleanAction
     * uses the raw value, to free it.
     */
    val handle: Long
    /**
     * Null only for NoHandle objects, which is why every clean call uses the safe-call operator
     * and a fake object never reaches the free function.
     */
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1, the object's own reference, which destroy gives up. Trace: fresh object 1,
     * during one call 2, destroy during that call 1, the call's finally block then reaches 0 and
     * cleans. Zero means the handle is freed or being freed and must not be used again.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Reflects only the wasDestroyed flag, so it reads true immediately after destroy even while
     * an earlier call is still running and the handle has not been freed yet.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * The UniffiWithHandle argument only selects this overload. The handle is taken as already
     * owned by this object, and its cleanup action is registered right away.
     */
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // UniffiCleanAction is a nested, not inner, class and receives only the Long, so the
        // registered action holds no reference back to this NativePhone.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Any real method call on such an object fails, because uniffiCloneHandle throws
        // InternalException when the handle is 0L.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Lowers the seed string and MTU, lets the native constructor produce a handle, and delegates
     * to the handle constructor. If the native side reports an error through the status,
     * CoreException.ErrorHandler turns it into a thrown CoreException and no wrapper is built.
     */
    @Throws(CoreException::class)
    constructor(seedHex: kotlin.String, mtu: kotlin.UInt) :
        this(UniffiWithHandle, 
    
        uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_constructor_nativephone_new(FfiConverterString.lower(seedHex),FfiConverterUInt.lower(mtu),  _status)
}
)

    /**
     * This is used to call Rust that needs a Long handle.
     *
     * It clones the handle, passes the clone into a block,
     * and returns the result from the block.
     *
     * It throws an exception if the current object has been destroyed.
     *
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the current count. If another thread changes it before compareAndSet, the loop
            // retries with the fresh value, so an increment is never lost.
            val c = this.callCounter.get()
            // Zero means destroy has released the object's reference and no call was holding it,
            // so the handle may already be freed; the call is refused instead of reaching freed
            // native memory.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops the increment before it wraps to a negative value, which would break the zero
            // test used to decide when to clean.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The counter is already raised here, so a concurrent destroy cannot free the handle
            // before the block returns. If uniffiCloneHandle throws, as it does for NoHandle
            // objects, the finally block still drops the count back. Lifting the result happens in
            // each caller, after this function returns.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrements the call counter.
            if (this.callCounter.decrementAndGet() == 0L) {
                // We were the last one holding a reference to the machine, and it's
                // been destroyed, so clean up our resources.
                cleanable?.clean()
            }
        }
    }

    /**
     * The compareAndSet makes a second destroy a no-op, so the object's initial count is released
     * exactly once. If calls are in flight the counter stays above zero, and the last call's
     * finally block performs the clean instead.
     */
    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Reaching zero here means no call was running, so the handle is freed on this thread
            // immediately.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    /**
     * The lock only serialises concurrent close calls. destroy itself stays lock-free and also
     * guards against repeats through wasDestroyed.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Runs at most the free call for its captured handle. It is invoked through cleanable.clean
     * from destroy or callWithHandle.
     */
    internal class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Objects made with the NoHandle constructor carry 0L and never register a cleanable,
            // so this branch also covers any other path that might run it with a zero handle.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Uses the plain uniffiRustCall, with no CoreException handler, because freeing has no
            // domain error to report.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_broadcoil_bind_fn_free_nativephone(handle, status)
            }
        }
    }

    /**
     * Returns a new native handle to the same object for one call to consume. It does not touch
     * callCounter, so callWithHandle is what keeps the original handle alive while the clone is
     * made.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_broadcoil_bind_fn_clone_nativephone(handle, status)
        }
    }

    /**
     * Shows the plain pattern every non-throwing method follows: clone the handle, call the native
     * function with uniffiRustCall, then lift the returned value into a Kotlin String.
     */
    override fun author(): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_author(it,  _status)
}
}
    )
    }
    
    /**
     * Every nullable parameter goes through an FfiConverterOptional converter, so Kotlin null
     * reaches the native side as an absent value rather than a default number. Native errors
     * arrive as CoreException; the returned String is lifted after the handle is released.
     */
    @Throws(CoreException::class)override fun beacon(keyHex: kotlin.String, state: kotlin.UByte, check: kotlin.UByte, next: kotlin.UByte, now: kotlin.UInt, nonceHex: kotlin.String, lat: kotlin.Double?, lon: kotlin.Double?, within: kotlin.Double?, source: kotlin.String?, speed: kotlin.Double?, course: kotlin.Double?, battery: kotlin.Double?): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_beacon(it,FfiConverterString.lower(keyHex),FfiConverterUByte.lower(state),FfiConverterUByte.lower(check),FfiConverterUByte.lower(next),FfiConverterUInt.lower(now),FfiConverterString.lower(nonceHex),FfiConverterOptionalDouble.lower(lat),FfiConverterOptionalDouble.lower(lon),FfiConverterOptionalDouble.lower(within),FfiConverterOptionalString.lower(source),FfiConverterOptionalDouble.lower(speed),FfiConverterOptionalDouble.lower(course),FfiConverterOptionalDouble.lower(battery),  _status)
}
}
    )
    }
    
    /**
     * The same optional-location quartet (lat, lon, within, source) as beacon is lowered here.
     * next is a UShort here, while beacon takes a UByte with the same name.
     */
    @Throws(CoreException::class)override fun checkIn(help: kotlin.Boolean, next: kotlin.UShort, note: kotlin.String, now: kotlin.UInt, lat: kotlin.Double?, lon: kotlin.Double?, within: kotlin.Double?, source: kotlin.String?): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_check_in(it,FfiConverterBoolean.lower(help),FfiConverterUShort.lower(next),FfiConverterString.lower(note),FfiConverterUInt.lower(now),FfiConverterOptionalDouble.lower(lat),FfiConverterOptionalDouble.lower(lon),FfiConverterOptionalDouble.lower(within),FfiConverterOptionalString.lower(source),  _status)
}
}
    )
    }
    
    /**
     * Returns PCM samples as a list of Short lifted from a native sequence. It uses plain
     * uniffiRustCall, so it declares no CoreException.
     */
    override fun clipPcm(id: kotlin.String): List<kotlin.Short> {
            return FfiConverterSequenceShort.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_clip_pcm(it,FfiConverterString.lower(id),  _status)
}
}
    )
    }
    
    /**
     * Three arguments are lowered in declaration order, matching the native parameter order;
     * reordering them here would silently mismatch fields.
     */
    @Throws(CoreException::class)override fun comment(post: kotlin.String, text: kotlin.String, now: kotlin.UInt): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_comment(it,FfiConverterString.lower(post),FfiConverterString.lower(text),FfiConverterUInt.lower(now),  _status)
}
}
    )
    }
    
    /**
     * The result is lifted with FfiConverterOptionalString, so the native side can return no value
     * and Kotlin receives null.
     */
    override fun digest(): kotlin.String? {
            return FfiConverterOptionalString.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_digest(it,  _status)
}
}
    )
    }
    
    /**
     * what is passed as a raw UByte with no validation on this side; any range checking happens
     * natively and shows up as CoreException.
     */
    @Throws(CoreException::class)override fun emergency(what: kotlin.UByte, text: kotlin.String, now: kotlin.UInt, lat: kotlin.Double?, lon: kotlin.Double?, within: kotlin.Double?, source: kotlin.String?): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_emergency(it,FfiConverterUByte.lower(what),FfiConverterString.lower(text),FfiConverterUInt.lower(now),FfiConverterOptionalDouble.lower(lat),FfiConverterOptionalDouble.lower(lon),FfiConverterOptionalDouble.lower(within),FfiConverterOptionalString.lower(source),  _status)
}
}
    )
    }
    
    /**
     * Lifts a sequence of FeedEntry records through FfiConverterSequenceTypeFeedEntry; an empty
     * native sequence yields an empty list.
     */
    override fun feed(): List<FeedEntry> {
            return FfiConverterSequenceTypeFeedEntry.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_feed(it,  _status)
}
}
    )
    }
    
    /**
     * Returns Unit: callWithHandle's result is discarded, so the only outcome visible to the
     * caller is normal return or a thrown CoreException.
     */
    @Throws(CoreException::class)override fun followOpen(id: kotlin.String) {
            callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_follow_open(it,FfiConverterString.lower(id),  _status)
}
}
    }
    
    /**
     * Takes a UInt floor and returns a UInt lifted from the native result. Its JVM-named twin
     * further down exposes it under a fixed name.
     */
    override fun forgetBefore(floor: kotlin.UInt): kotlin.UInt {
            return FfiConverterUInt.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_forget_before(it,FfiConverterUInt.lower(floor),  _status)
}
}
    )
    }
    
    /**
     * Like followOpen, only success or CoreException is observable to the caller.
     */
    @Throws(CoreException::class)override fun forgetGroup(keyHex: kotlin.String) {
            callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_forget_group(it,FfiConverterString.lower(keyHex),  _status)
}
}
    }
    
    /**
     * Has the same shape as forgetBefore, but calls a separate native function.
     */
    override fun forgetHeard(floor: kotlin.UInt): kotlin.UInt {
            return FfiConverterUInt.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_forget_heard(it,FfiConverterUInt.lower(floor),  _status)
}
}
    )
    }
    
    /**
     * Uses no error handler, so whatever the native side returns is lifted as a String and no
     * CoreException is possible here.
     */
    override fun groupBeacons(keyHex: kotlin.String): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_group_beacons(it,FfiConverterString.lower(keyHex),  _status)
}
}
    )
    }
    
    /**
     * The two list arguments are lowered with sequence converters, and whoHex is optional. An
     * empty codes or numbers list is still passed through as an empty sequence.
     */
    @Throws(CoreException::class)override fun groupLead(keyHex: kotlin.String, what: kotlin.UByte, codes: List<kotlin.UInt>, whoHex: kotlin.String?, text: kotlin.String, numbers: List<kotlin.Double>, now: kotlin.UInt, nonceHex: kotlin.String): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_group_lead(it,FfiConverterString.lower(keyHex),FfiConverterUByte.lower(what),FfiConverterSequenceUInt.lower(codes),FfiConverterOptionalString.lower(whoHex),FfiConverterString.lower(text),FfiConverterSequenceDouble.lower(numbers),FfiConverterUInt.lower(now),FfiConverterString.lower(nonceHex),  _status)
}
}
    )
    }
    
    /**
     * Combines the group key and nonce with the optional location quartet lowered the same way as
     * in beacon and checkIn.
     */
    @Throws(CoreException::class)override fun groupMeet(keyHex: kotlin.String, label: kotlin.String, now: kotlin.UInt, nonceHex: kotlin.String, lat: kotlin.Double?, lon: kotlin.Double?, within: kotlin.Double?, source: kotlin.String?): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_group_meet(it,FfiConverterString.lower(keyHex),FfiConverterString.lower(label),FfiConverterUInt.lower(now),FfiConverterString.lower(nonceHex),FfiConverterOptionalDouble.lower(lat),FfiConverterOptionalDouble.lower(lon),FfiConverterOptionalDouble.lower(within),FfiConverterOptionalString.lower(source),  _status)
}
}
    )
    }
    
    /**
     * Has the same key, now and nonceHex arguments as groupLead, without the lists or optional
     * who.
     */
    @Throws(CoreException::class)override fun groupSay(keyHex: kotlin.String, what: kotlin.UByte, text: kotlin.String, now: kotlin.UInt, nonceHex: kotlin.String): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_group_say(it,FfiConverterString.lower(keyHex),FfiConverterUByte.lower(what),FfiConverterString.lower(text),FfiConverterUInt.lower(now),FfiConverterString.lower(nonceHex),  _status)
}
}
    )
    }
    
    /**
     * The returned list is lifted with FfiConverterSequenceString and may hold any number of
     * strings, including none.
     */
    @Throws(CoreException::class)override fun hear(from: kotlin.UInt, now: kotlin.UInt, msgHex: kotlin.String): List<kotlin.String> {
            return FfiConverterSequenceString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_hear(it,FfiConverterUInt.lower(from),FfiConverterUInt.lower(now),FfiConverterString.lower(msgHex),  _status)
}
}
    )
    }
    
    /**
     * recordHex goes down as a String; the UInt count comes back lifted. Native failures become
     * CoreException.
     */
    @Throws(CoreException::class)override fun heldBy(recordHex: kotlin.String): kotlin.UInt {
            return FfiConverterUInt.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_held_by(it,FfiConverterString.lower(recordHex),  _status)
}
}
    )
    }
    
    /**
     * All three location values are required Doubles here, unlike the optional ones elsewhere;
     * nothing is returned.
     */
    override fun here(lat: kotlin.Double, lon: kotlin.Double, within: kotlin.Double) {
            callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_here(it,FfiConverterDouble.lower(lat),FfiConverterDouble.lower(lon),FfiConverterDouble.lower(within),  _status)
}
}
    }
    
    /**
     * replaces is the only optional argument, lowered with FfiConverterOptionalString.
     */
    @Throws(CoreException::class)override fun invite(to: kotlin.String, keyHex: kotlin.String, replaces: kotlin.String?, name: kotlin.String, now: kotlin.UInt, onceHex: kotlin.String): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_invite(it,FfiConverterString.lower(to),FfiConverterString.lower(keyHex),FfiConverterOptionalString.lower(replaces),FfiConverterString.lower(name),FfiConverterUInt.lower(now),FfiConverterString.lower(onceHex),  _status)
}
}
    )
    }
    
    /**
     * Like forgetGroup, it takes only keyHex and returns Unit.
     */
    @Throws(CoreException::class)override fun joinGroup(keyHex: kotlin.String) {
            callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_join_group(it,FfiConverterString.lower(keyHex),  _status)
}
}
    }
    
    /**
     * Returns a UInt with no error path. Lifting happens after the call counter is released.
     */
    override fun len(): kotlin.UInt {
            return FfiConverterUInt.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_len(it,  _status)
}
}
    )
    }
    
    /**
     * Same key and nonce shape as invite, minus the optional replaces and name.
     */
    @Throws(CoreException::class)override fun message(to: kotlin.String, text: kotlin.String, now: kotlin.UInt, onceHex: kotlin.String): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_message(it,FfiConverterString.lower(to),FfiConverterString.lower(text),FfiConverterUInt.lower(now),FfiConverterString.lower(onceHex),  _status)
}
}
    )
    }
    
    /**
     * count is a UByte and lasts a UShort, so callers cannot pass values above 255 or 65535
     * respectively.
     */
    @Throws(CoreException::class)override fun need(offer: kotlin.Boolean, category: kotlin.String, count: kotlin.UByte, lasts: kotlin.UShort, text: kotlin.String, now: kotlin.UInt, lat: kotlin.Double?, lon: kotlin.Double?, within: kotlin.Double?, source: kotlin.String?): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_need(it,FfiConverterBoolean.lower(offer),FfiConverterString.lower(category),FfiConverterUByte.lower(count),FfiConverterUShort.lower(lasts),FfiConverterString.lower(text),FfiConverterUInt.lower(now),FfiConverterOptionalDouble.lower(lat),FfiConverterOptionalDouble.lower(lon),FfiConverterOptionalDouble.lower(within),FfiConverterOptionalString.lower(source),  _status)
}
}
    )
    }
    
    /**
     * group is optional here, while openMod and openSay require it; lat and lon are optional, but
     * this method takes no within or source.
     */
    @Throws(CoreException::class)override fun openAnnounce(group: kotlin.String?, rule: kotlin.UByte, name: kotlin.String, label: kotlin.String, lat: kotlin.Double?, lon: kotlin.Double?, now: kotlin.UInt): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_open_announce(it,FfiConverterOptionalString.lower(group),FfiConverterUByte.lower(rule),FfiConverterString.lower(name),FfiConverterString.lower(label),FfiConverterOptionalDouble.lower(lat),FfiConverterOptionalDouble.lower(lon),FfiConverterUInt.lower(now),  _status)
}
}
    )
    }
    
    /**
     * Two UByte codes, what and code, are lowered separately and passed in declaration order.
     */
    @Throws(CoreException::class)override fun openMod(group: kotlin.String, what: kotlin.UByte, target: kotlin.String, code: kotlin.UByte, reason: kotlin.String, now: kotlin.UInt): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_open_mod(it,FfiConverterString.lower(group),FfiConverterUByte.lower(what),FfiConverterString.lower(target),FfiConverterUByte.lower(code),FfiConverterString.lower(reason),FfiConverterUInt.lower(now),  _status)
}
}
    )
    }
    
    /**
     * Returns the String lifted from the native call; errors surface as CoreException.
     */
    @Throws(CoreException::class)override fun openSay(group: kotlin.String, what: kotlin.UByte, text: kotlin.String, now: kotlin.UInt): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_open_say(it,FfiConverterString.lower(group),FfiConverterUByte.lower(what),FfiConverterString.lower(text),FfiConverterUInt.lower(now),  _status)
}
}
    )
    }
    
    /**
     * Like here but tagged with a UInt peer; it returns Unit and uses no error handler.
     */
    override fun peerAt(peer: kotlin.UInt, lat: kotlin.Double, lon: kotlin.Double, within: kotlin.Double) {
            callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_peer_at(it,FfiConverterUInt.lower(peer),FfiConverterDouble.lower(lat),FfiConverterDouble.lower(lon),FfiConverterDouble.lower(within),  _status)
}
}
    }
    
    /**
     * options is lowered as a string sequence. closes and now are both UInt and are passed
     * unchanged.
     */
    @Throws(CoreException::class)override fun poll(question: kotlin.String, options: List<kotlin.String>, closes: kotlin.UInt, now: kotlin.UInt): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_poll(it,FfiConverterString.lower(question),FfiConverterSequenceString.lower(options),FfiConverterUInt.lower(closes),FfiConverterUInt.lower(now),  _status)
}
}
    )
    }
    
    /**
     * The simplest throwing method: one text and a timestamp in, a String out.
     */
    @Throws(CoreException::class)override fun post(text: kotlin.String, now: kotlin.UInt): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_post(it,FfiConverterString.lower(text),FfiConverterUInt.lower(now),  _status)
}
}
    )
    }
    
    /**
     * Extends post with the optional location quartet and an optional to recipient, each lowered
     * with an optional converter.
     */
    @Throws(CoreException::class)override fun postAt(text: kotlin.String, now: kotlin.UInt, lat: kotlin.Double?, lon: kotlin.Double?, within: kotlin.Double?, source: kotlin.String?, to: kotlin.String?): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_post_at(it,FfiConverterString.lower(text),FfiConverterUInt.lower(now),FfiConverterOptionalDouble.lower(lat),FfiConverterOptionalDouble.lower(lon),FfiConverterOptionalDouble.lower(within),FfiConverterOptionalString.lower(source),FfiConverterOptionalString.lower(to),  _status)
}
}
    )
    }
    
    /**
     * avatar is optional and becomes absent on the native side when null.
     */
    @Throws(CoreException::class)override fun profile(name: kotlin.String, bio: kotlin.String, avatar: kotlin.String?, now: kotlin.UInt): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_profile(it,FfiConverterString.lower(name),FfiConverterString.lower(bio),FfiConverterOptionalString.lower(avatar),FfiConverterUInt.lower(now),  _status)
}
}
    )
    }
    
    /**
     * Lifts a string sequence with no error path; an empty native store yields an empty list.
     */
    override fun records(): List<kotlin.String> {
            return FfiConverterSequenceString.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_records(it,  _status)
}
}
    )
    }
    
    /**
     * Reports success as a Boolean instead of throwing, because it uses uniffiRustCall without
     * CoreException.ErrorHandler.
     */
    override fun restore(recordHex: kotlin.String): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_restore(it,FfiConverterString.lower(recordHex),  _status)
}
}
    )
    }
    
    /**
     * Takes the id of a prior item and the time, and returns the String lifted from the native
     * result.
     */
    @Throws(CoreException::class)override fun retract(id: kotlin.String, now: kotlin.UInt): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_retract(it,FfiConverterString.lower(id),FfiConverterUInt.lower(now),  _status)
}
}
    )
    }
    
    /**
     * The talk methods take now as ULong, lowered with FfiConverterULong, while the other methods
     * use UInt.
     */
    @Throws(CoreException::class)override fun talkBegin(keyHex: kotlin.String, now: kotlin.ULong, overHex: kotlin.String): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_talk_begin(it,FfiConverterString.lower(keyHex),FfiConverterULong.lower(now),FfiConverterString.lower(overHex),  _status)
}
}
    )
    }
    
    /**
     * Returns a possibly empty string list. It does not throw CoreException.
     */
    override fun talkEnd(now: kotlin.ULong): List<kotlin.String> {
            return FfiConverterSequenceString.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_talk_end(it,FfiConverterULong.lower(now),  _status)
}
}
    )
    }
    
    /**
     * The result may be null, lifted through FfiConverterOptionalTypeTalkFloor.
     */
    override fun talkFloor(keyHex: kotlin.String, now: kotlin.ULong): TalkFloor? {
            return FfiConverterOptionalTypeTalkFloor.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_talk_floor(it,FfiConverterString.lower(keyHex),FfiConverterULong.lower(now),  _status)
}
}
    )
    }
    
    /**
     * Returns null when the native side yields no TalkHeard value.
     */
    override fun talkHear(packetHex: kotlin.String, now: kotlin.ULong): TalkHeard? {
            return FfiConverterOptionalTypeTalkHeard.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_talk_hear(it,FfiConverterString.lower(packetHex),FfiConverterULong.lower(now),  _status)
}
}
    )
    }
    
    /**
     * The PCM list is lowered as a Short sequence; an empty list is passed as an empty sequence.
     */
    override fun talkPush(pcm: List<kotlin.Short>, now: kotlin.ULong): List<kotlin.String> {
            return FfiConverterSequenceString.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_talk_push(it,FfiConverterSequenceShort.lower(pcm),FfiConverterULong.lower(now),  _status)
}
}
    )
    }
    
    /**
     * A Boolean query with no arguments besides the cloned handle.
     */
    override fun talking(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_talking(it,  _status)
}
}
    )
    }
    
    /**
     * Mirrors followOpen: only completion or CoreException is observable.
     */
    @Throws(CoreException::class)override fun unfollowOpen(id: kotlin.String) {
            callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_unfollow_open(it,FfiConverterString.lower(id),  _status)
}
}
    }
    
    /**
     * Returns a String with no error handler.
     */
    override fun view(): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_view(it,  _status)
}
}
    )
    }
    
    /**
     * Lowers PCM samples together with a UByte mode and randomHex, and returns a string list.
     * Unlike talkPush, it can throw CoreException.
     */
    @Throws(CoreException::class)override fun voice(keyHex: kotlin.String, pcm: List<kotlin.Short>, mode: kotlin.UByte, now: kotlin.UInt, randomHex: kotlin.String): List<kotlin.String> {
            return FfiConverterSequenceString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_voice(it,FfiConverterString.lower(keyHex),FfiConverterSequenceShort.lower(pcm),FfiConverterUByte.lower(mode),FfiConverterUInt.lower(now),FfiConverterString.lower(randomHex),  _status)
}
}
    )
    }
    
    /**
     * option is a UByte, so at most 256 distinct option indexes can be addressed.
     */
    @Throws(CoreException::class)override fun vote(poll: kotlin.String, option: kotlin.UByte, now: kotlin.UInt): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_vote(it,FfiConverterString.lower(poll),FfiConverterUByte.lower(option),FfiConverterUInt.lower(now),  _status)
}
}
    )
    }
    
    /**
     * Returns the String lifted from the native call, or throws CoreException.
     */
    @Throws(CoreException::class)override fun vouch(key: kotlin.String, now: kotlin.UInt): kotlin.String {
            return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(CoreException.ErrorHandler) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_method_nativephone_vouch(it,FfiConverterString.lower(key),FfiConverterUInt.lower(now),  _status)
}
}
    )
    }
    
    // Java-callable names of the members with unsigned parameters or results.
    @Throws(CoreException::class)
    constructor(seedHex: kotlin.String, mtu: kotlin.Int, marker: unnamed.ConstructorMarker?) : this(seedHex, mtu.toUInt())
    /**
     * Each wrapper from here down only forwards to the Kotlin member, so it inherits the same
     * callWithHandle checks and exceptions. The JvmName fixes the name the method has on the JVM.
     */
    @JvmName("forgetBefore_IKrLr70") fun forgetBeforeForJava(floor: UInt) = forgetBefore(floor)
    @JvmName("forgetHeard_IKrLr70") fun forgetHeardForJava(floor: UInt) = forgetHeard(floor)
    @JvmName("peerAt_SGjrQA4") fun peerAtForJava(peer: UInt, lat: Double, lon: Double, within: Double) = peerAt(peer, lat, lon, within)
    /**
     * The pcm list is passed through unchanged; conversion to the native sequence happens inside
     * talkPush.
     */
    @JvmName("talkPush_2TYgG_w") fun talkPushForJava(pcm: List<Short>, now: ULong) = talkPush(pcm, now)
    @JvmName("talkEnd_VKZWuLQ") fun talkEndForJava(now: ULong) = talkEnd(now)
    @JvmName("talkHear_2TYgG_w") fun talkHearForJava(packetHex: String, now: ULong) = talkHear(packetHex, now)
    @JvmName("talkFloor_2TYgG_w") fun talkFloorForJava(keyHex: String, now: ULong) = talkFloor(keyHex, now)
    @JvmName("talkBegin_z13BHRw") fun talkBeginForJava(keyHex: String, now: ULong, overHex: String) = talkBegin(keyHex, now, overHex)
    @JvmName("comment_jXDDuk8") fun commentForJava(post: String, text: String, now: UInt) = comment(post, text, now)
    @JvmName("message_BzPDsQc") fun messageForJava(to: String, text: String, now: UInt, onceHex: String) = message(to, text, now, onceHex)
    @JvmName("profile_hJeF8fQ") fun profileForJava(name: String, bio: String, avatar: String?, now: UInt) = profile(name, bio, avatar, now)
    /**
     * The nullable parameters pass straight through, so null here reaches the native side as an
     * absent value, just as in emergency.
     */
    @JvmName("emergency_6ANRyIY") fun emergencyForJava(what: UByte, text: String, now: UInt, lat: Double?, lon: Double?, within: Double?, source: String?) =
        emergency(what, text, now, lat, lon, within, source)
    @JvmName("openAnnounce_u5MUrhs") fun openAnnounceForJava(group: String?, rule: UByte, name: String, label: String, lat: Double?, lon: Double?, now: UInt) =
        openAnnounce(group, rule, name, label, lat, lon, now)
    @JvmName("groupMeet_eUTeH5E") fun groupMeetForJava(keyHex: String, label: String, now: UInt, nonceHex: String, lat: Double?, lon: Double?, within: Double?, source: String?) =
        groupMeet(keyHex, label, now, nonceHex, lat, lon, within, source)
    /**
     * All thirteen arguments are forwarded in the same order as beacon declares them.
     */
    @JvmName("beacon_MW0iWSA") fun beaconForJava(keyHex: String, state: UByte, check: UByte, next: UByte, now: UInt, nonceHex: String, lat: Double?, lon: Double?, within: Double?, source: String?, speed: Double?, course: Double?, battery: Double?) =
        beacon(keyHex, state, check, next, now, nonceHex, lat, lon, within, source, speed, course, battery)
    @JvmName("postAt_ksmZbe4") fun postAtForJava(text: String, now: UInt, lat: Double?, lon: Double?, within: Double?, source: String?, to: String?) =
        postAt(text, now, lat, lon, within, source, to)

    /**
     * Declares no members here.
     */
    companion object

}
