/*
 * Binds the native broadcoil_bind library through JNA and, on first use, runs the contract-version
 * and checksum checks before other code relies on the library. The checksum functions are grouped
 * into constructors, free functions and methods, and the last function reports the contract
 * version. The checks run in the object's initializer, so a failure there leaves the object
 * unusable. The JVM throws ExceptionInInitializerError on the first access and
 * NoClassDefFoundError on every later access.
 */
package uniffi.broadcoil_bind

import com.sun.jna.Native

/**
 * Holds only the registered native functions and the initializer. Touching any member, including
 * ensureInitialized, triggers the checks once.
 */
internal object IntegrityCheckingUniffiLib {
    /**
     * Registration comes first, so the external functions are bound before this object is handed
     * to the two checks.
     */
    init {
        // JNA direct mapping binds each external function below to the native symbol of the same
        // name, and a library that cannot be loaded fails here.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName("broadcoil_bind"))
        
        // Runs before the checksum check, so a contract-version mismatch is reported first.
        uniffiCheckContractApiVersion(this)
        uniffiCheckApiChecksums(this)
    }

    // Calling this forces the static initializer above to run.
    internal fun ensureInitialized() {}

    /**
     * Checksums for the three constructors: handreceive start, handshare start and nativephone
     * new.
     */
    external fun uniffi_broadcoil_bind_checksum_constructor_handreceive_start(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_constructor_handshare_start(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_constructor_nativephone_new(
    ): Int
    /**
     * Checksums for 21 free functions, kept in alphabetical order of their names.
     */
    external fun uniffi_broadcoil_bind_checksum_func_avatar_check(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_board_limits(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_cell_apply(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_cells_merge(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_emergency_max(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_group_id(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_hand_addresses(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_hand_list(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_limits(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_locate(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_open_store(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_pack_check_files(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_pack_sha256(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_pack_view(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_profile_limits(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_record_id(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_seal_store(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_sky_expect(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_sky_fix(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_text_max(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_func_voice_parts(
    ): Int
    /**
     * Method checksums, grouped by type: two for handreceive, three for handshare and 46 for
     * nativephone.
     */
    external fun uniffi_broadcoil_bind_checksum_method_handreceive_cancel(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_handreceive_progress(
    ): Int
    /**
     * These three match port, served and stop in HandShare, which call the native method functions
     * with the same names.
     */
    external fun uniffi_broadcoil_bind_checksum_method_handshare_port(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_handshare_served(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_handshare_stop(
    ): Int
    /**
     * One checksum for each of the 46 methods of NativePhoneInterface, with camelCase names
     * written in snake_case, such as checkIn as check_in.
     */
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_author(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_beacon(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_check_in(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_clip_pcm(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_comment(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_digest(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_emergency(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_feed(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_follow_open(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_forget_before(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_forget_group(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_forget_heard(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_group_beacons(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_group_lead(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_group_meet(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_group_say(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_hear(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_held_by(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_here(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_invite(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_join_group(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_len(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_message(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_need(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_open_announce(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_open_mod(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_open_say(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_peer_at(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_poll(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_post(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_post_at(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_profile(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_records(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_restore(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_retract(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_talk_begin(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_talk_end(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_talk_floor(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_talk_hear(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_talk_push(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_talking(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_unfollow_open(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_view(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_voice(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_vote(
    ): Int
    external fun uniffi_broadcoil_bind_checksum_method_nativephone_vouch(
    ): Int
    /**
     * Not a checksum: it reports the library's contract version and is the only external function
     * here without checksum in its name.
     */
    external fun ffi_broadcoil_bind_uniffi_contract_version(
    ): Int

}
