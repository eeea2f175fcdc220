/*
 * Binds Kotlin to the broadcoil_bind native library through JNA direct mapping. Loading the object
 * registers every external function below, and each call then goes straight into native code. The
 * functions form groups: handle lifecycle (constructor, clone, free), methods that take a live
 * handle as their first Long, free-standing functions, and the buffer and future helpers that move
 * data across the boundary. Every call that can fail takes a UniffiRustCallStatus that the native
 * side fills in, so the caller checks it before trusting the return value. Objects cross as Long
 * handles, and non-primitive values cross as RustBuffer structs passed by value.
 */
package uniffi.broadcoil_bind

import com.sun.jna.Native

/**
 * JNA direct-mapped entry points of the `broadcoil_bind` native library.
 * The library is registered the first time this object is touched.
 */
internal object UniffiLib {
    /**
     * Runs once, when the JVM first initializes this object. Class initialization is serialized,
     * so concurrent first callers wait for registration to finish rather than racing it.
     */
    init {
        // Native.register binds each external function in this object to the library symbol with
        // the same name. A missing or mismatched symbol therefore shows up at registration or at
        // the first call, not at compile time. If this throws, initializing the object fails, and
        // later accesses to UniffiLib fail too, so no external function is reachable without a
        // registered library.
        Native.register(UniffiLib::class.java, findLibraryName("broadcoil_bind"))
    }

    /**
     * The default synchronized mode of by lazy builds the cleaner on first access and gives every
     * later caller the same instance, even under concurrent first access. Reading CLEANER also
     * initializes this object, and with it the native registration.
     */
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }

    // Calling this forces the object, and so the native registration above, to load.
    internal fun ensureInitialized() {}

    /**
     * Each clone function takes a live handle and returns another Long handle to the same native
     * object. The original and the copy are separate handles, and each needs its own free call.
     * Nothing on this side checks whether the handle passed in was already freed.
     */
    external fun uniffi_broadcoil_bind_fn_clone_handreceive(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Long
external fun uniffi_broadcoil_bind_fn_clone_handshare(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Long
external fun uniffi_broadcoil_bind_fn_clone_nativephone(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Long
/**
 * Constructors return the new object's handle as a Long. Every text, list or other compound
 * argument, here addr, code, manifest, names and into, travels as a serialized RustBuffer. The
 * returned handle is only meaningful when the call status reports success.
 */
external fun uniffi_broadcoil_bind_fn_constructor_handreceive_start(`addr`: RustBuffer.ByValue,`code`: RustBuffer.ByValue,`manifest`: RustBuffer.ByValue,`names`: RustBuffer.ByValue,`into`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Long
/**
 * port is a signed 16-bit Short, so a port above 32767 travels as its bit pattern. For example,
 * 40000 is passed as 40000 − 65536 = −25536. A caller holding the port as an Int converts it with
 * toShort() and reads results back with toInt() and 0xFFFF.
 */
external fun uniffi_broadcoil_bind_fn_constructor_handshare_start(`offers`: RustBuffer.ByValue,`code`: RustBuffer.ByValue,`port`: Short,uniffi_out_err: UniffiRustCallStatus, ): Long
/**
 * mtu goes across as a plain Int. seedHex, like every text argument, goes through a RustBuffer.
 */
external fun uniffi_broadcoil_bind_fn_constructor_nativephone_new(`seedHex`: RustBuffer.ByValue,`mtu`: Int,uniffi_out_err: UniffiRustCallStatus, ): Long
/**
 * Free functions release a handle, after which neither it nor any copy of the same Long may be
 * used again. A second free of the same handle is not guarded on this side.
 */
external fun uniffi_broadcoil_bind_fn_free_handreceive(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Unit
external fun uniffi_broadcoil_bind_fn_free_handshare(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Unit
external fun uniffi_broadcoil_bind_fn_free_nativephone(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Unit
/**
 * Functions named func take no handle. A Byte return like this one is a one-byte result that the
 * caller converts to its Kotlin type. A RustBuffer return belongs to the caller, who reads it and
 * then frees it.
 */
external fun uniffi_broadcoil_bind_fn_func_avatar_check(`hash`: RustBuffer.ByValue,`bytes`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Byte
external fun uniffi_broadcoil_bind_fn_func_board_limits(uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
/**
 * cell_apply and cells_merge return a plain Long rather than a buffer, so no RustBuffer has to be
 * released for their result.
 */
external fun uniffi_broadcoil_bind_fn_func_cell_apply(`target`: RustBuffer.ByValue,`diff`: RustBuffer.ByValue,`scope`: RustBuffer.ByValue,`base`: RustBuffer.ByValue,`result`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Long
external fun uniffi_broadcoil_bind_fn_func_cells_merge(`out`: RustBuffer.ByValue,`parts`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Long
/**
 * Limits that are a single number, such as emergency_max and text_max, come back as a plain Int.
 * limits, board_limits and profile_limits return a RustBuffer that has to be decoded.
 */
external fun uniffi_broadcoil_bind_fn_func_emergency_max(uniffi_out_err: UniffiRustCallStatus, ): Int
external fun uniffi_broadcoil_bind_fn_func_group_id(`keyHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_hand_addresses(uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_hand_list(`addr`: RustBuffer.ByValue,`code`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_limits(uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_locate(`anchors`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
/**
 * open_store and seal_store take the key, the nonce and the sealed data as hex text inside
 * RustBuffers. This object holds no key between calls; each call gets everything it needs as
 * arguments.
 */
external fun uniffi_broadcoil_bind_fn_func_open_store(`keyHex`: RustBuffer.ByValue,`sealedHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_pack_check_files(`manifest`: RustBuffer.ByValue,`dir`: RustBuffer.ByValue,`names`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_pack_sha256(`path`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_pack_view(`manifest`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_profile_limits(uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_record_id(`recordHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_seal_store(`keyHex`: RustBuffer.ByValue,`nonceHex`: RustBuffer.ByValue,`plain`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
/**
 * sky_expect takes lat and lon as plain Double values. Calls such as beacon and check_in pass lat
 * and lon as RustBuffer values instead, so the two forms are not interchangeable at this boundary.
 */
external fun uniffi_broadcoil_bind_fn_func_sky_expect(`body`: Byte,`unix`: Double,`lat`: Double,`lon`: Double,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_sky_fix(`sights`: RustBuffer.ByValue,`lat`: Double,`lon`: Double,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_func_text_max(uniffi_out_err: UniffiRustCallStatus, ): Int
external fun uniffi_broadcoil_bind_fn_func_voice_parts(`mode`: Byte,`ms`: Int,uniffi_out_err: UniffiRustCallStatus, ): Int
/**
 * Method functions take the object's handle as ptr. It must come from that type's constructor or
 * clone and must not have been freed. A handle of another type still passes the Long type check
 * but names the wrong object.
 */
external fun uniffi_broadcoil_bind_fn_method_handreceive_cancel(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): Unit
external fun uniffi_broadcoil_bind_fn_method_handreceive_progress(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
/**
 * Returns the port as a signed Short, so the same unsigned conversion as for the handshare
 * constructor applies when reading it.
 */
external fun uniffi_broadcoil_bind_fn_method_handshare_port(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): Short
external fun uniffi_broadcoil_bind_fn_method_handshare_served(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): Long
external fun uniffi_broadcoil_bind_fn_method_handshare_stop(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): Unit
external fun uniffi_broadcoil_bind_fn_method_nativephone_author(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
/**
 * beacon has the longest argument list here: the handle, three Byte flags, a 32-bit now and ten
 * RustBuffer values. JNA maps arguments by position, not by name, so their order must match the
 * native symbol exactly.
 */
external fun uniffi_broadcoil_bind_fn_method_nativephone_beacon(`ptr`: Long,`keyHex`: RustBuffer.ByValue,`state`: Byte,`check`: Byte,`next`: Byte,`now`: Int,`nonceHex`: RustBuffer.ByValue,`lat`: RustBuffer.ByValue,`lon`: RustBuffer.ByValue,`within`: RustBuffer.ByValue,`source`: RustBuffer.ByValue,`speed`: RustBuffer.ByValue,`course`: RustBuffer.ByValue,`battery`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_check_in(`ptr`: Long,`help`: Byte,`next`: Short,`note`: RustBuffer.ByValue,`now`: Int,`lat`: RustBuffer.ByValue,`lon`: RustBuffer.ByValue,`within`: RustBuffer.ByValue,`source`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_clip_pcm(`ptr`: Long,`id`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_comment(`ptr`: Long,`post`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`now`: Int,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_digest(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_emergency(`ptr`: Long,`what`: Byte,`text`: RustBuffer.ByValue,`now`: Int,`lat`: RustBuffer.ByValue,`lon`: RustBuffer.ByValue,`within`: RustBuffer.ByValue,`source`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_feed(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_follow_open(`ptr`: Long,`id`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Unit
external fun uniffi_broadcoil_bind_fn_method_nativephone_forget_before(`ptr`: Long,`floor`: Int,uniffi_out_err: UniffiRustCallStatus, ): Int
external fun uniffi_broadcoil_bind_fn_method_nativephone_forget_group(`ptr`: Long,`keyHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Unit
external fun uniffi_broadcoil_bind_fn_method_nativephone_forget_heard(`ptr`: Long,`floor`: Int,uniffi_out_err: UniffiRustCallStatus, ): Int
external fun uniffi_broadcoil_bind_fn_method_nativephone_group_beacons(`ptr`: Long,`keyHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_group_lead(`ptr`: Long,`keyHex`: RustBuffer.ByValue,`what`: Byte,`codes`: RustBuffer.ByValue,`whoHex`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`numbers`: RustBuffer.ByValue,`now`: Int,`nonceHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_group_meet(`ptr`: Long,`keyHex`: RustBuffer.ByValue,`label`: RustBuffer.ByValue,`now`: Int,`nonceHex`: RustBuffer.ByValue,`lat`: RustBuffer.ByValue,`lon`: RustBuffer.ByValue,`within`: RustBuffer.ByValue,`source`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_group_say(`ptr`: Long,`keyHex`: RustBuffer.ByValue,`what`: Byte,`text`: RustBuffer.ByValue,`now`: Int,`nonceHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
/**
 * from and now are plain Ints, and the received message arrives as hex text in msgHex. The result
 * is a RustBuffer that the caller owns and must free after reading.
 */
external fun uniffi_broadcoil_bind_fn_method_nativephone_hear(`ptr`: Long,`from`: Int,`now`: Int,`msgHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_held_by(`ptr`: Long,`recordHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Int
/**
 * here and peer_at return nothing, so the call status passed in is their only way to report
 * failure.
 */
external fun uniffi_broadcoil_bind_fn_method_nativephone_here(`ptr`: Long,`lat`: Double,`lon`: Double,`within`: Double,uniffi_out_err: UniffiRustCallStatus, ): Unit
external fun uniffi_broadcoil_bind_fn_method_nativephone_invite(`ptr`: Long,`to`: RustBuffer.ByValue,`keyHex`: RustBuffer.ByValue,`replaces`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`now`: Int,`onceHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_join_group(`ptr`: Long,`keyHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Unit
external fun uniffi_broadcoil_bind_fn_method_nativephone_len(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): Int
external fun uniffi_broadcoil_bind_fn_method_nativephone_message(`ptr`: Long,`to`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`now`: Int,`onceHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_need(`ptr`: Long,`offer`: Byte,`category`: RustBuffer.ByValue,`count`: Byte,`lasts`: Short,`text`: RustBuffer.ByValue,`now`: Int,`lat`: RustBuffer.ByValue,`lon`: RustBuffer.ByValue,`within`: RustBuffer.ByValue,`source`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_open_announce(`ptr`: Long,`group`: RustBuffer.ByValue,`rule`: Byte,`name`: RustBuffer.ByValue,`label`: RustBuffer.ByValue,`lat`: RustBuffer.ByValue,`lon`: RustBuffer.ByValue,`now`: Int,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_open_mod(`ptr`: Long,`group`: RustBuffer.ByValue,`what`: Byte,`target`: RustBuffer.ByValue,`code`: Byte,`reason`: RustBuffer.ByValue,`now`: Int,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_open_say(`ptr`: Long,`group`: RustBuffer.ByValue,`what`: Byte,`text`: RustBuffer.ByValue,`now`: Int,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_peer_at(`ptr`: Long,`peer`: Int,`lat`: Double,`lon`: Double,`within`: Double,uniffi_out_err: UniffiRustCallStatus, ): Unit
external fun uniffi_broadcoil_bind_fn_method_nativephone_poll(`ptr`: Long,`question`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,`closes`: Int,`now`: Int,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_post(`ptr`: Long,`text`: RustBuffer.ByValue,`now`: Int,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_post_at(`ptr`: Long,`text`: RustBuffer.ByValue,`now`: Int,`lat`: RustBuffer.ByValue,`lon`: RustBuffer.ByValue,`within`: RustBuffer.ByValue,`source`: RustBuffer.ByValue,`to`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_profile(`ptr`: Long,`name`: RustBuffer.ByValue,`bio`: RustBuffer.ByValue,`avatar`: RustBuffer.ByValue,`now`: Int,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_records(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_restore(`ptr`: Long,`recordHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Byte
external fun uniffi_broadcoil_bind_fn_method_nativephone_retract(`ptr`: Long,`id`: RustBuffer.ByValue,`now`: Int,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
/**
 * The talk functions take now as a 64-bit Long, unlike the 32-bit Int now used by the other
 * methods, so the value passed here is not cut to 32 bits.
 */
external fun uniffi_broadcoil_bind_fn_method_nativephone_talk_begin(`ptr`: Long,`keyHex`: RustBuffer.ByValue,`now`: Long,`overHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_talk_end(`ptr`: Long,`now`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_talk_floor(`ptr`: Long,`keyHex`: RustBuffer.ByValue,`now`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_talk_hear(`ptr`: Long,`packetHex`: RustBuffer.ByValue,`now`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
/**
 * The pcm samples travel inside a RustBuffer, which the callee takes over like any other buffer
 * argument.
 */
external fun uniffi_broadcoil_bind_fn_method_nativephone_talk_push(`ptr`: Long,`pcm`: RustBuffer.ByValue,`now`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
/**
 * talking answers with a single Byte that the caller converts to its Kotlin value.
 */
external fun uniffi_broadcoil_bind_fn_method_nativephone_talking(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): Byte
external fun uniffi_broadcoil_bind_fn_method_nativephone_unfollow_open(`ptr`: Long,`id`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Unit
external fun uniffi_broadcoil_bind_fn_method_nativephone_view(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_voice(`ptr`: Long,`keyHex`: RustBuffer.ByValue,`pcm`: RustBuffer.ByValue,`mode`: Byte,`now`: Int,`randomHex`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_vote(`ptr`: Long,`poll`: RustBuffer.ByValue,`option`: Byte,`now`: Int,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun uniffi_broadcoil_bind_fn_method_nativephone_vouch(`ptr`: Long,`key`: RustBuffer.ByValue,`now`: Int,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    
    /**
     * rustbuffer_alloc returns a buffer of size bytes allocated by the native side. The Kotlin
     * side fills it and then either passes it as an argument or releases it with rustbuffer_free.
     */
    external fun ffi_broadcoil_bind_rustbuffer_alloc(`size`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue

    /**
     * from_bytes copies the bytes described by a ForeignBytes struct into a new RustBuffer, so the
     * Kotlin-side memory can be reused once the call returns.
     */
    external fun ffi_broadcoil_bind_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue

    /**
     * Every RustBuffer returned by a call above belongs to the caller and is released through this
     * function once read. A buffer passed as an argument is taken over by the callee, so it must
     * not also be freed here.
     */
    external fun ffi_broadcoil_bind_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Unit

    /**
     * reserve grows a buffer by additional bytes and returns the buffer to use from then on. The
     * struct passed in may no longer describe valid memory afterwards.
     */
    external fun ffi_broadcoil_bind_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue

    
    /**
     * The rust_future functions come in one set per result type, each with poll, cancel, free and
     * complete. A future is driven by calling poll with a callback and callbackData. The callback
     * then reports whether the result is ready or poll has to be called again.
     */
    external fun ffi_broadcoil_bind_rust_future_poll_u8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
/**
 * cancel asks the future to stop, but the handle still has to be released with the matching free.
 */
external fun ffi_broadcoil_bind_rust_future_cancel_u8(`handle`: Long,
     ): Unit
/**
 * free releases the future and comes last, after complete or cancel, once per handle.
 */
external fun ffi_broadcoil_bind_rust_future_free_u8(`handle`: Long,
     ): Unit
/**
 * complete is called after poll reports ready. It returns the result and reports any error through
 * the call status.
 */
external fun ffi_broadcoil_bind_rust_future_complete_u8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Int
external fun ffi_broadcoil_bind_rust_future_poll_i8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_i8(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_i8(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_complete_i8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Byte
external fun ffi_broadcoil_bind_rust_future_poll_u16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_u16(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_u16(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_complete_u16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Int
external fun ffi_broadcoil_bind_rust_future_poll_i16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_i16(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_i16(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_complete_i16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Short
external fun ffi_broadcoil_bind_rust_future_poll_u32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_u32(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_u32(`handle`: Long,
     ): Unit
/**
 * u32 and i32 both complete as Int. An unsigned result of 3000000000 therefore reads as 3000000000
 * − 4294967296 = −1294967296 unless converted with toUInt().
 */
external fun ffi_broadcoil_bind_rust_future_complete_u32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Int
external fun ffi_broadcoil_bind_rust_future_poll_i32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_i32(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_i32(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_complete_i32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Int
external fun ffi_broadcoil_bind_rust_future_poll_u64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_u64(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_u64(`handle`: Long,
     ): Unit
/**
 * Signed and unsigned 64-bit results both come back as Long. An unsigned value above
 * Long.MAX_VALUE arrives as a negative Long with the same bits.
 */
external fun ffi_broadcoil_bind_rust_future_complete_u64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Long
external fun ffi_broadcoil_bind_rust_future_poll_i64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_i64(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_i64(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_complete_i64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Long
external fun ffi_broadcoil_bind_rust_future_poll_f32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_f32(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_f32(`handle`: Long,
     ): Unit
/**
 * f32 and f64 map directly to Float and Double, with no conversion needed.
 */
external fun ffi_broadcoil_bind_rust_future_complete_f32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Float
external fun ffi_broadcoil_bind_rust_future_poll_f64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_f64(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_f64(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_complete_f64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Double
external fun ffi_broadcoil_bind_rust_future_poll_rust_buffer(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_rust_buffer(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_rust_buffer(`handle`: Long,
     ): Unit
/**
 * A future that yields a RustBuffer hands ownership of that buffer to the caller on complete, so
 * it is freed like any other returned buffer.
 */
external fun ffi_broadcoil_bind_rust_future_complete_rust_buffer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
external fun ffi_broadcoil_bind_rust_future_poll_void(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_cancel_void(`handle`: Long,
     ): Unit
external fun ffi_broadcoil_bind_rust_future_free_void(`handle`: Long,
     ): Unit
/**
 * The void variant returns nothing, but its complete is still needed, since only the call status
 * shows whether the future ended with an error.
 */
external fun ffi_broadcoil_bind_rust_future_complete_void(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, ): Unit
}
