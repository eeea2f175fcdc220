// Stand-in for the native core broadcoil_bind: its buffers, errors and the integrity symbols the
// binding checks (contract version 30 and one checksum per exported item), plus the async-future
// entry points the binding registers, which no call of this core uses.
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "core.h"

const RustBuffer NONE = {0, 0, NULL};

void w_raw(W *w, const void *p, size_t n) {
  if (w->n + n > w->cap) {
    w->cap = (w->n + n) * 2 + 16;
    w->d = realloc(w->d, w->cap);
  }
  memcpy(w->d + w->n, p, n);
  w->n += n;
}

void w_be(W *w, uint64_t v, int bytes) {
  for (int i = bytes - 1; i >= 0; i--) {
    uint8_t b = (uint8_t)(v >> (8 * i));
    w_raw(w, &b, 1);
  }
}

void w_str(W *w, const char *s) {
  size_t n = strlen(s);
  w_be(w, n, 4);
  w_raw(w, s, n);
}

void w_f64(W *w, double d) {
  uint64_t v;
  memcpy(&v, &d, 8);
  w_be(w, v, 8);
}

RustBuffer w_done(W *w) {
  RustBuffer b = {w->cap, w->n, w->d};
  if (!b.data) b.data = malloc(b.capacity = 1);
  return b;
}

R rd(RustBuffer b) {
  R r = {b.data, b.len, 0};
  return r;
}

uint64_t r_be(R *r, int bytes) {
  uint64_t v = 0;
  for (int k = 0; k < bytes; k++, r->i++) v = v << 8 | (r->i < r->n ? r->p[r->i] : 0);
  return v;
}

char *r_str(R *r) {
  size_t n = (size_t)r_be(r, 4);
  if (r->i + n > r->n) n = r->i < r->n ? r->n - r->i : 0;
  char *s = malloc(n + 1);
  memcpy(s, r->p + r->i, n);
  s[n] = 0;
  r->i += n;
  return s;
}

double r_f64(R *r) {
  uint64_t v = r_be(r, 8);
  double d;
  memcpy(&d, &v, 8);
  return d;
}

char *arg_str(RustBuffer b) {
  char *s = malloc(b.len + 1);
  if (b.len) memcpy(s, b.data, b.len);
  s[b.len] = 0;
  free(b.data);
  return s;
}

char *arg_opt_str(RustBuffer b) {
  R r = rd(b);
  char *s = r_be(&r, 1) ? r_str(&r) : NULL;
  free(b.data);
  return s;
}

int arg_opt_f64(RustBuffer b, double *out) {
  R r = rd(b);
  int some = (int)r_be(&r, 1);
  *out = some ? r_f64(&r) : 0;
  free(b.data);
  return some;
}

#define ARG_SEQ(name, T, read)                  \
  T *name(RustBuffer b, size_t *n) {            \
    R r = rd(b);                                \
    *n = (size_t)r_be(&r, 4);                   \
    T *v = calloc(*n + 1, sizeof(T));           \
    for (size_t i = 0; i < *n; i++) v[i] = read; \
    free(b.data);                               \
    return v;                                   \
  }
ARG_SEQ(arg_strs, char *, r_str(&r))
ARG_SEQ(arg_f64s, double, r_f64(&r))
ARG_SEQ(arg_i16s, int16_t, (int16_t)r_be(&r, 2))
ARG_SEQ(arg_u32s, uint32_t, (uint32_t)r_be(&r, 4))

RustBuffer ret_str(const char *s) {
  W w = {0};
  w_raw(&w, s, strlen(s));
  return w_done(&w);
}

RustBuffer ret_opt_str(const char *s) {
  W w = {0};
  w_be(&w, s != NULL, 1);
  if (s) w_str(&w, s);
  return w_done(&w);
}

RustBuffer ret_strs(char **s, size_t n) {
  W w = {0};
  w_be(&w, n, 4);
  for (size_t i = 0; i < n; i++) w_str(&w, s[i]);
  return w_done(&w);
}

RustBuffer ret_f64s(const double *v, size_t n) {
  W w = {0};
  w_be(&w, n, 4);
  for (size_t i = 0; i < n; i++) w_f64(&w, v[i]);
  return w_done(&w);
}

RustBuffer ret_u32s(const uint32_t *v, size_t n) {
  W w = {0};
  w_be(&w, n, 4);
  for (size_t i = 0; i < n; i++) w_be(&w, v[i], 4);
  return w_done(&w);
}

void refuse(RustCallStatus *st, const char *msg) {
  W w = {0};
  w_be(&w, 1, 4);
  w_str(&w, msg);
  st->code = 1;
  st->error_buf = w_done(&w);
}

char *hex(const uint8_t *p, size_t n) {
  char *s = malloc(2 * n + 1);
  for (size_t i = 0; i < n; i++) sprintf(s + 2 * i, "%02x", p[i]);
  s[2 * n] = 0;
  return s;
}

static int nibble(char c) {
  if (c >= '0' && c <= '9') return c - '0';
  if (c >= 'a' && c <= 'f') return c - 'a' + 10;
  if (c >= 'A' && c <= 'F') return c - 'A' + 10;
  return -1;
}

int unhex(const char *s, uint8_t **out, size_t *n) {
  size_t len = strlen(s);
  if (len % 2) return 0;
  uint8_t *p = malloc(len / 2 + 1);
  for (size_t i = 0; i < len / 2; i++) {
    int hi = nibble(s[2 * i]), lo = nibble(s[2 * i + 1]);
    if (hi < 0 || lo < 0) {
      free(p);
      return 0;
    }
    p[i] = (uint8_t)(hi << 4 | lo);
  }
  *out = p;
  *n = len / 2;
  return 1;
}

char *sha_hex(const void *data, size_t len) {
  uint8_t d[32];
  sha256(data, len, d);
  return hex(d, 32);
}

char *fmt(const char *f, ...) {
  va_list a;
  va_start(a, f);
  int n = vsnprintf(NULL, 0, f, a);
  va_end(a);
  char *s = malloc(n + 1);
  va_start(a, f);
  vsnprintf(s, n + 1, f, a);
  va_end(a);
  return s;
}

void free_strs(char **s, size_t n) {
  for (size_t i = 0; i < n; i++) free(s[i]);
  free(s);
}

EXPORT RustBuffer ffi_broadcoil_bind_rustbuffer_alloc(int64_t size, RustCallStatus *st) {
  RustBuffer b = {(uint64_t)size, (uint64_t)size, calloc(size > 0 ? size : 1, 1)};
  return b;
}

EXPORT RustBuffer ffi_broadcoil_bind_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *st) {
  W w = {0};
  w_raw(&w, bytes.data, bytes.len);
  return w_done(&w);
}

EXPORT void ffi_broadcoil_bind_rustbuffer_free(RustBuffer buf, RustCallStatus *st) { free(buf.data); }

EXPORT RustBuffer ffi_broadcoil_bind_rustbuffer_reserve(RustBuffer buf, int64_t additional, RustCallStatus *st) {
  if (buf.len + additional > buf.capacity) {
    buf.capacity = buf.len + additional;
    buf.data = realloc(buf.data, buf.capacity ? buf.capacity : 1);
  }
  return buf;
}

EXPORT int32_t ffi_broadcoil_bind_uniffi_contract_version(void) { return 30; }

#define CHECKSUMS \
  X(func_avatar_check, 29966) \
  X(func_board_limits, 15375) \
  X(func_cell_apply, 59689) \
  X(func_cells_merge, 2883) \
  X(func_emergency_max, 33184) \
  X(func_group_id, 45481) \
  X(func_hand_addresses, 55730) \
  X(func_hand_list, 57322) \
  X(func_limits, 15963) \
  X(func_locate, 23172) \
  X(func_open_store, 50996) \
  X(func_pack_check_files, 12049) \
  X(func_pack_sha256, 22714) \
  X(func_pack_view, 37738) \
  X(func_profile_limits, 21564) \
  X(func_record_id, 26329) \
  X(func_seal_store, 32256) \
  X(func_sky_expect, 6592) \
  X(func_sky_fix, 62493) \
  X(func_text_max, 44666) \
  X(func_voice_parts, 55548) \
  X(method_handreceive_cancel, 61420) \
  X(method_handreceive_progress, 47870) \
  X(method_handshare_port, 832) \
  X(method_handshare_served, 2415) \
  X(method_handshare_stop, 54338) \
  X(method_nativephone_author, 47418) \
  X(method_nativephone_beacon, 38808) \
  X(method_nativephone_check_in, 64048) \
  X(method_nativephone_clip_pcm, 59944) \
  X(method_nativephone_comment, 1355) \
  X(method_nativephone_digest, 11402) \
  X(method_nativephone_emergency, 26442) \
  X(method_nativephone_feed, 40794) \
  X(method_nativephone_follow_open, 18842) \
  X(method_nativephone_forget_before, 36639) \
  X(method_nativephone_forget_group, 29276) \
  X(method_nativephone_forget_heard, 25282) \
  X(method_nativephone_group_beacons, 55475) \
  X(method_nativephone_group_lead, 62087) \
  X(method_nativephone_group_meet, 49725) \
  X(method_nativephone_group_say, 44445) \
  X(method_nativephone_hear, 55317) \
  X(method_nativephone_held_by, 54095) \
  X(method_nativephone_here, 48699) \
  X(method_nativephone_invite, 41706) \
  X(method_nativephone_join_group, 35507) \
  X(method_nativephone_len, 18264) \
  X(method_nativephone_message, 43492) \
  X(method_nativephone_need, 54329) \
  X(method_nativephone_open_announce, 51151) \
  X(method_nativephone_open_mod, 11091) \
  X(method_nativephone_open_say, 58535) \
  X(method_nativephone_peer_at, 53581) \
  X(method_nativephone_poll, 41363) \
  X(method_nativephone_post, 43782) \
  X(method_nativephone_post_at, 27635) \
  X(method_nativephone_profile, 50472) \
  X(method_nativephone_records, 10251) \
  X(method_nativephone_restore, 21154) \
  X(method_nativephone_retract, 47798) \
  X(method_nativephone_talk_begin, 32666) \
  X(method_nativephone_talk_end, 27053) \
  X(method_nativephone_talk_floor, 3158) \
  X(method_nativephone_talk_hear, 865) \
  X(method_nativephone_talk_push, 44761) \
  X(method_nativephone_talking, 35502) \
  X(method_nativephone_unfollow_open, 43751) \
  X(method_nativephone_view, 23773) \
  X(method_nativephone_voice, 42312) \
  X(method_nativephone_vote, 27249) \
  X(method_nativephone_vouch, 23080) \
  X(constructor_handreceive_start, 560) \
  X(constructor_handshare_start, 41145) \
  X(constructor_nativephone_new, 23118)

#define X(name, sum) EXPORT int32_t uniffi_broadcoil_bind_checksum_##name(void) { return sum; }
CHECKSUMS
#undef X

/* Futures: the binding registers them for every return type; no function of this core is async. */
typedef void (*Continuation)(int64_t data, int8_t poll);
#define FUTURE(suffix, T, zero)                                                                           \
  EXPORT void ffi_broadcoil_bind_rust_future_poll_##suffix(int64_t h, Continuation cb, int64_t data) { cb(data, 0); } \
  EXPORT void ffi_broadcoil_bind_rust_future_cancel_##suffix(int64_t h) {}                               \
  EXPORT void ffi_broadcoil_bind_rust_future_free_##suffix(int64_t h) {}                                 \
  EXPORT T ffi_broadcoil_bind_rust_future_complete_##suffix(int64_t h, RustCallStatus *st) { return zero; }
FUTURE(u8, int32_t, 0)
FUTURE(i8, int8_t, 0)
FUTURE(u16, int32_t, 0)
FUTURE(i16, int16_t, 0)
FUTURE(u32, int32_t, 0)
FUTURE(i32, int32_t, 0)
FUTURE(u64, int64_t, 0)
FUTURE(i64, int64_t, 0)
FUTURE(f32, float, 0)
FUTURE(f64, double, 0)
FUTURE(rust_buffer, RustBuffer, NONE)
EXPORT void ffi_broadcoil_bind_rust_future_poll_void(int64_t h, Continuation cb, int64_t data) { cb(data, 0); }
EXPORT void ffi_broadcoil_bind_rust_future_cancel_void(int64_t h) {}
EXPORT void ffi_broadcoil_bind_rust_future_free_void(int64_t h) {}
EXPORT void ffi_broadcoil_bind_rust_future_complete_void(int64_t h, RustCallStatus *st) {}
