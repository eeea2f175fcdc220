/*
 * Exposes the native broadcoil_bind library to Kotlin: each public function lowers its Kotlin
 * arguments through FfiConverter objects, calls the matching UniffiLib symbol with a fresh
 * UniffiRustCallStatus, checks that status, and lifts the native result back into Kotlin types.
 * Functions marked @Throws pass CoreException as the error handler, so an error status becomes
 * that exception; the others pass UniffiNullRustCallStatusErrorHandler, while panics and unknown
 * codes become InternalException in either case. Status codes also flow the other way: when native
 * code runs a Kotlin callback, the callback reports failure by writing a code and message into the
 * status. Startup helpers pick the library name, choose a cleaner, and compare the native contract
 * version and per-function checksums, logging any mismatch.
 */
package uniffi.broadcoil_bind

import unnamed.Logger
import unnamed.StackTraces

/**
 * Codes written into UniffiRustCallStatus.code when native code calls back into Kotlin: 1 when a
 * callback fails with its declared error type, 2 for any other exception, and 0 as the success
 * code; the native side reads these numbers, so they must not be renumbered.
 */
const val UNIFFI_CALL_ERROR: Byte = 1
const val UNIFFI_CALL_SUCCESS: Byte = 0
const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

private const val UNIFFI_HANDLEMAP_DELTA: Long = 2
private const val UNIFFI_HANDLEMAP_INITIAL: Long = 1

public fun `avatarCheck`(`hash`: kotlin.String, `bytes`: kotlin.String) : kotlin.Boolean {
    return FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_avatar_check(
        FfiConverterString.lower(`hash`),FfiConverterString.lower(`bytes`),_status)
    }
    )
}


/**
 * Takes no arguments; FfiConverterSequenceUInt.lift reads the returned buffer into a List<UInt>
 * whose length and contents are set entirely by the native library.
 */
public fun `boardLimits`() : List<UInt> {
    return FfiConverterSequenceUInt.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_board_limits(_status)
    }
    )
}


@Throws(CoreException::class)
public fun `cellApply`(`target`: kotlin.String, `diff`: kotlin.String, `scope`: kotlin.String, `base`: kotlin.String, `result`: kotlin.String) : kotlin.ULong {
    // The five strings are lowered in declaration order and the native symbol takes them by
    // position, so reordering the Kotlin parameters without changing the native side would
    // silently swap their values.
    return FfiConverterULong.lift(
    uniffiRustCallWithError(CoreException) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_cell_apply(
        FfiConverterString.lower(`target`),FfiConverterString.lower(`diff`),FfiConverterString.lower(`scope`),FfiConverterString.lower(`base`),FfiConverterString.lower(`result`),_status)
    }
    )
}


/**
 * Same error path as cellApply: an error status throws CoreException built from the error buffer;
 * otherwise FfiConverterULong lifts the native 64-bit result.
 */
@Throws(CoreException::class)
public fun `cellsMerge`(`out`: kotlin.String, `parts`: kotlin.String) : kotlin.ULong {
    return FfiConverterULong.lift(
    uniffiRustCallWithError(CoreException) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_cells_merge(
        FfiConverterString.lower(`out`),FfiConverterString.lower(`parts`),_status)
    }
    )
}


@JvmName("emergencyMax")
public fun `emergencyMax`() : kotlin.UInt {
    return FfiConverterUInt.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_emergency_max(_status)
    }
    )
}


/**
 * FfiConverterOptionalString maps the native optional to a nullable String, so callers must handle
 * null; a null result is not an error and raises nothing here.
 */
public fun `groupId`(`keyHex`: kotlin.String) : kotlin.String? {
    return FfiConverterOptionalString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_group_id(
        FfiConverterString.lower(`keyHex`),_status)
    }
    )
}


/**
 * Returns whatever list the native side builds; an empty list is a normal result, not a failure,
 * since this wrapper has no typed error.
 */
public fun `handAddresses`() : List<kotlin.String> {
    return FfiConverterSequenceString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_hand_addresses(_status)
    }
    )
}


/**
 * Elements are decoded by FfiConverterSequenceTypeHandOffered into HandOffered values. An error
 * status throws CoreException rather than returning an empty list, so an empty result and a
 * failure stay distinguishable.
 */
@Throws(CoreException::class)
public fun `handList`(`addr`: kotlin.String, `code`: kotlin.String) : List<HandOffered> {
    return FfiConverterSequenceTypeHandOffered.lift(
    uniffiRustCallWithError(CoreException) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_hand_list(
        FfiConverterString.lower(`addr`),FfiConverterString.lower(`code`),_status)
    }
    )
}


/**
 * Same shape as boardLimits and profileLimits, but each is backed by its own native symbol and
 * checksum, so the three lists are fetched independently.
 */
public fun `limits`() : List<UInt> {
    return FfiConverterSequenceUInt.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_limits(_status)
    }
    )
}


/**
 * The input list is lowered into one buffer and the output lifted from another; the Kotlin side
 * imposes no length on either, so how the doubles are grouped is defined only by the native
 * function.
 */
public fun `locate`(`anchors`: List<kotlin.Double>) : List<kotlin.Double> {
    return FfiConverterSequenceDouble.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_locate(
        FfiConverterSequenceDouble.lower(`anchors`),_status)
    }
    )
}


/**
 * Absence comes back as null rather than an exception, because this wrapper has no CoreException
 * handler; from this call alone a caller cannot tell why null was returned.
 */
public fun `openStore`(`keyHex`: kotlin.String, `sealedHex`: kotlin.String) : kotlin.String? {
    return FfiConverterOptionalString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_open_store(
        FfiConverterString.lower(`keyHex`),FfiConverterString.lower(`sealedHex`),_status)
    }
    )
}


/**
 * names is lowered as a sequence of strings after the two single strings; with no typed error, any
 * outcome reaches the caller only through the returned String or as InternalException on a panic.
 */
public fun `packCheckFiles`(`manifest`: kotlin.String, `dir`: kotlin.String, `names`: List<kotlin.String>) : kotlin.String {
    return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_pack_check_files(
        FfiConverterString.lower(`manifest`),FfiConverterString.lower(`dir`),FfiConverterSequenceString.lower(`names`),_status)
    }
    )
}


/**
 * Only path crosses the boundary; an error status throws CoreException, and a String is returned
 * only when the status check passes.
 */
@Throws(CoreException::class)
public fun `packSha256`(`path`: kotlin.String) : kotlin.String {
    return FfiConverterString.lift(
    uniffiRustCallWithError(CoreException) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_pack_sha256(
        FfiConverterString.lower(`path`),_status)
    }
    )
}


public fun `packView`(`manifest`: kotlin.String) : kotlin.String {
    return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_pack_view(
        FfiConverterString.lower(`manifest`),_status)
    }
    )
}


/**
 * Same pattern as boardLimits and limits, read through its own native symbol.
 */
public fun `profileLimits`() : List<UInt> {
    return FfiConverterSequenceUInt.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_profile_limits(_status)
    }
    )
}


/**
 * Throws CoreException on an error status, unlike groupId, which reports absence through a
 * nullable result.
 */
@Throws(CoreException::class)
public fun `recordId`(`recordHex`: kotlin.String) : kotlin.String {
    return FfiConverterString.lift(
    uniffiRustCallWithError(CoreException) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_record_id(
        FfiConverterString.lower(`recordHex`),_status)
    }
    )
}


/**
 * The three strings are lowered in the order keyHex, nonceHex, plain, matching the native
 * parameter order; an error status throws CoreException instead of returning a String.
 */
@Throws(CoreException::class)
public fun `sealStore`(`keyHex`: kotlin.String, `nonceHex`: kotlin.String, `plain`: kotlin.String) : kotlin.String {
    return FfiConverterString.lift(
    uniffiRustCallWithError(CoreException) { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_seal_store(
        FfiConverterString.lower(`keyHex`),FfiConverterString.lower(`nonceHex`),FfiConverterString.lower(`plain`),_status)
    }
    )
}


/**
 * The JVM name carries a suffix, so Java callers must use skyExpect_3NGSzGc while Kotlin callers
 * use skyExpect. The four scalars are lowered to plain primitive values, and only the returned
 * list goes through a buffer.
 */
@JvmName("skyExpect_3NGSzGc")
public fun `skyExpect`(`body`: kotlin.UByte, `unix`: kotlin.Double, `lat`: kotlin.Double, `lon`: kotlin.Double) : List<kotlin.Double> {
    return FfiConverterSequenceDouble.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_sky_expect(
        FfiConverterUByte.lower(`body`),FfiConverterDouble.lower(`unix`),FfiConverterDouble.lower(`lat`),FfiConverterDouble.lower(`lon`),_status)
    }
    )
}


/**
 * sights is serialized into a buffer while lat and lon are passed as plain doubles; the result
 * list is lifted from the returned buffer with no length check on the Kotlin side.
 */
public fun `skyFix`(`sights`: List<kotlin.Double>, `lat`: kotlin.Double, `lon`: kotlin.Double) : List<kotlin.Double> {
    return FfiConverterSequenceDouble.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_sky_fix(
        FfiConverterSequenceDouble.lower(`sights`),FfiConverterDouble.lower(`lat`),FfiConverterDouble.lower(`lon`),_status)
    }
    )
}


@JvmName("textMax")
public fun `textMax`() : kotlin.UInt {
    return FfiConverterUInt.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_text_max(_status)
    }
    )
}


/**
 * Because the signature uses unsigned types, Java callers must use the fixed name
 * voiceParts_g_SBl1M. Each unsigned value is lowered to the signed JVM type of the same width, so
 * e.g. ms = 3000000000u becomes the Int -1294967296 with identical bits and reaches native code
 * unchanged.
 */
@JvmName("voiceParts_g_SBl1M")
public fun `voiceParts`(`mode`: kotlin.UByte, `ms`: kotlin.UInt) : kotlin.UInt {
    return FfiConverterUInt.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_broadcoil_bind_fn_func_voice_parts(
        FfiConverterUByte.lower(`mode`),FfiConverterUInt.lower(`ms`),_status)
    }
    )
}


// Prefers java.lang.ref.Cleaner when the runtime provides it, otherwise falls back to JNA's cleaner.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // Loading the class by name probes for it without linking to it, so runtimes that lack
        // java.lang.ref.Cleaner, which first appeared in Java 9, throw ClassNotFoundException here
        // rather than failing elsewhere.
        Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        // Only ClassNotFoundException selects this fallback; any other failure while constructing
        // JavaLangRefCleaner propagates to the caller.
        UniffiJnaCleaner()
    }


@Synchronized
internal fun findLibraryName(componentName: String): String {
    // The override property name embeds componentName; e.g. componentName broadcoil_bind reads
    // uniffi.component.broadcoil_bind.libraryOverride, and any non-null value is returned as is.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // Without an override the result is broadcoil_bind, whatever componentName was passed.
    return "broadcoil_bind"
}


/**
 * Used by wrappers without a declared error type; being inline, the callback body is inlined into
 * each wrapper, so no lambda object is created per call.
 */
internal inline fun <T> uniffiRustCall(callback: (UniffiRustCallStatus) -> T): T {
    // Call with default UniffiRustCallStatusErrorHandler
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

/**
 * The callback must fill status before returning; the status is checked only after the callback
 * finishes, so a failed call still produces a return value, which is discarded when
 * uniffiCheckCallStatus throws. A fresh status per call keeps one call's error from leaking into
 * the next.
 */
internal inline fun <T, E: Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> T): T {
    var status = UniffiRustCallStatus()
    val return_value = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return return_value
}

/**
 * A success status returns normally. An error status hands its buffer to errorHandler.lift and
 * throws the result. A panic throws InternalException with the buffer's text when the buffer is
 * non-empty, or the fixed text Rust panic otherwise. Any other code, e.g. 7, throws
 * InternalException naming that code.
 */
internal fun <E: Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Compares the native contract version with 30 and only logs on a mismatch; nothing is thrown, so
 * loading continues.
 */
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    if (30 != lib.ffi_broadcoil_bind_uniffi_contract_version()) {
        Logger.report("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// Compares each binding's checksum with the loaded native library and stops at the first mismatch.
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // Each checksum is widened with toInt() and masked with 0xffff so it compares as an unsigned
    // 16-bit value; e.g. a getter returning -1 gives 65535 after masking. A mismatch only logs and
    // returns, so at most one report is made and nothing is thrown.
    if ((lib.uniffi_broadcoil_bind_checksum_func_avatar_check().toInt() and 0xffff) != 29966) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_board_limits().toInt() and 0xffff) != 15375) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_cell_apply().toInt() and 0xffff) != 59689) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_cells_merge().toInt() and 0xffff) != 2883) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_emergency_max().toInt() and 0xffff) != 33184) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_group_id().toInt() and 0xffff) != 45481) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_hand_addresses().toInt() and 0xffff) != 55730) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_hand_list().toInt() and 0xffff) != 57322) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_limits().toInt() and 0xffff) != 15963) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_locate().toInt() and 0xffff) != 23172) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_open_store().toInt() and 0xffff) != 50996) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_pack_check_files().toInt() and 0xffff) != 12049) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_pack_sha256().toInt() and 0xffff) != 22714) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_pack_view().toInt() and 0xffff) != 37738) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_profile_limits().toInt() and 0xffff) != 21564) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_record_id().toInt() and 0xffff) != 26329) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_seal_store().toInt() and 0xffff) != 32256) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_sky_expect().toInt() and 0xffff) != 6592) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_sky_fix().toInt() and 0xffff) != 62493) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_text_max().toInt() and 0xffff) != 44666) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_func_voice_parts().toInt() and 0xffff) != 55548) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    // Method checksums follow the free functions, and constructor checksums come last; the order
    // only decides which mismatch is reported when several differ.
    if ((lib.uniffi_broadcoil_bind_checksum_method_handreceive_cancel().toInt() and 0xffff) != 61420) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_handreceive_progress().toInt() and 0xffff) != 47870) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_handshare_port().toInt() and 0xffff) != 832) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_handshare_served().toInt() and 0xffff) != 2415) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_handshare_stop().toInt() and 0xffff) != 54338) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_author().toInt() and 0xffff) != 47418) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_beacon().toInt() and 0xffff) != 38808) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_check_in().toInt() and 0xffff) != 64048) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_clip_pcm().toInt() and 0xffff) != 59944) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_comment().toInt() and 0xffff) != 1355) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_digest().toInt() and 0xffff) != 11402) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_emergency().toInt() and 0xffff) != 26442) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_feed().toInt() and 0xffff) != 40794) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_follow_open().toInt() and 0xffff) != 18842) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_forget_before().toInt() and 0xffff) != 36639) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_forget_group().toInt() and 0xffff) != 29276) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_forget_heard().toInt() and 0xffff) != 25282) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_group_beacons().toInt() and 0xffff) != 55475) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_group_lead().toInt() and 0xffff) != 62087) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_group_meet().toInt() and 0xffff) != 49725) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_group_say().toInt() and 0xffff) != 44445) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_hear().toInt() and 0xffff) != 55317) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_held_by().toInt() and 0xffff) != 54095) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_here().toInt() and 0xffff) != 48699) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_invite().toInt() and 0xffff) != 41706) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_join_group().toInt() and 0xffff) != 35507) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_len().toInt() and 0xffff) != 18264) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_message().toInt() and 0xffff) != 43492) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_need().toInt() and 0xffff) != 54329) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_open_announce().toInt() and 0xffff) != 51151) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_open_mod().toInt() and 0xffff) != 11091) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_open_say().toInt() and 0xffff) != 58535) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_peer_at().toInt() and 0xffff) != 53581) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_poll().toInt() and 0xffff) != 41363) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_post().toInt() and 0xffff) != 43782) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_post_at().toInt() and 0xffff) != 27635) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_profile().toInt() and 0xffff) != 50472) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_records().toInt() and 0xffff) != 10251) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_restore().toInt() and 0xffff) != 21154) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_retract().toInt() and 0xffff) != 47798) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_talk_begin().toInt() and 0xffff) != 32666) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_talk_end().toInt() and 0xffff) != 27053) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_talk_floor().toInt() and 0xffff) != 3158) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_talk_hear().toInt() and 0xffff) != 865) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_talk_push().toInt() and 0xffff) != 44761) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_talking().toInt() and 0xffff) != 35502) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_unfollow_open().toInt() and 0xffff) != 43751) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_view().toInt() and 0xffff) != 23773) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_voice().toInt() and 0xffff) != 42312) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_vote().toInt() and 0xffff) != 27249) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_method_nativephone_vouch().toInt() and 0xffff) != 23080) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_constructor_handreceive_start().toInt() and 0xffff) != 560) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if ((lib.uniffi_broadcoil_bind_checksum_constructor_handshare_start().toInt() and 0xffff) != 41145) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    // The last check has no return because nothing follows it.
    if ((lib.uniffi_broadcoil_bind_checksum_constructor_nativephone_new().toInt() and 0xffff) != 23118) {
        Logger.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Public entry point that initializes IntegrityCheckingUniffiLib before UniffiLib; the checks
 * above take an IntegrityCheckingUniffiLib, and every public wrapper in this file calls through
 * UniffiLib.
 */
public fun uniffiEnsureInitialized() {
    IntegrityCheckingUniffiLib.ensureInitialized()
    UniffiLib.ensureInitialized()
}

// Runs a callback for the native side; any exception is reported as an unexpected error.
internal fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // writeReturn runs inside the same try, so an exception while writing the result is reported
    // the same way as one from makeCall; only Exception subclasses are caught here.
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // If describing the exception throws, the message falls back to an empty string, so the
        // status is still filled in.
        val message = try {
            StackTraces.describe(e)
        } catch (t: Throwable) {
            ""
        }
        // On success the status is never written, so the code the native side passed in stays as
        // it was.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(message)
    }
}

// Like uniffiTraitInterfaceCall, but errors of type E are lowered and reported as expected errors.
internal inline fun <T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    // reified E lets the is E check run at runtime, which is why this function has to be inline.
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // A matching exception is lowered by lowerError under code 1; any other exception gets
        // code 2 and a described message, exactly as in uniffiTraitInterfaceCall.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            val message = try {
                StackTraces.describe(e)
            } catch (t: Throwable) {
                ""
            }
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(message)
        }
    }
}

// Runs the block and always destroys the receiver afterwards; failures while destroying are ignored.
public inline fun <T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        // A null receiver is still passed to block, and the safe call this?.destroy() then skips
        // destruction. If block throws, destroy still runs, and the caller sees the exception from
        // block rather than any raised during destroy.
        block(this)
    } finally {
        try {
            this?.destroy()
        } catch (e: Throwable) {
        }
    }
