// Stand-in for the native core broadcoil_bind: its free functions. Limits are the core's fixed
// values; every other result is computed from the call's input.
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "core.h"

#define TEXT_MAX 280
#define EMERGENCY_MAX 140

EXPORT int32_t uniffi_broadcoil_bind_fn_func_text_max(RustCallStatus *st) { return TEXT_MAX; }

EXPORT int32_t uniffi_broadcoil_bind_fn_func_emergency_max(RustCallStatus *st) { return EMERGENCY_MAX; }

/* text, poll options, emergency text, groups */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_limits(RustCallStatus *st) {
  uint32_t v[] = {TEXT_MAX, 8, EMERGENCY_MAX, 64};
  return ret_u32s(v, 4);
}

/* title, body, cells */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_board_limits(RustCallStatus *st) {
  uint32_t v[] = {40, 1000, 50};
  return ret_u32s(v, 3);
}

/* name, bio, avatar bytes */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_profile_limits(RustCallStatus *st) {
  uint32_t v[] = {32, 160, 65536};
  return ret_u32s(v, 3);
}

/** True when hash is the SHA-256 of the avatar's bytes. */
EXPORT int8_t uniffi_broadcoil_bind_fn_func_avatar_check(RustBuffer hash, RustBuffer bytes, RustCallStatus *st) {
  char *h = arg_str(hash), *b = arg_str(bytes), *d = sha_hex(b, strlen(b));
  int ok = strcasecmp(h, d) == 0;
  free(h); free(b); free(d);
  return ok;
}

static int is_key(const char *s) {
  uint8_t *p;
  size_t n;
  if (!unhex(s, &p, &n)) return 0;
  free(p);
  return n == 32;
}

/** The first 8 bytes of the SHA-256 of the parts, as a number. */
static int64_t derive(char **parts, int n) {
  Sha s;
  uint8_t d[32];
  int64_t v = 0;
  sha_init(&s);
  for (int i = 0; i < n; i++) sha_add(&s, parts[i], strlen(parts[i]) + 1);
  sha_end(&s, d);
  for (int i = 0; i < 8; i++) v = v << 8 | d[i];
  return v;
}

EXPORT int64_t uniffi_broadcoil_bind_fn_func_cell_apply(RustBuffer target, RustBuffer diff, RustBuffer scope, RustBuffer base,
                                                        RustBuffer result, RustCallStatus *st) {
  char *p[] = {arg_str(target), arg_str(diff), arg_str(scope), arg_str(base), arg_str(result)};
  int64_t v = 0;
  if (!is_key(p[0])) refuse(st, "bad hex: the key is not 64 hex digits");
  else v = derive(p, 5);
  for (int i = 0; i < 5; i++) free(p[i]);
  return v;
}

EXPORT int64_t uniffi_broadcoil_bind_fn_func_cells_merge(RustBuffer out, RustBuffer parts, RustCallStatus *st) {
  char *p[] = {arg_str(out), arg_str(parts)};
  int64_t v = 0;
  if (!*p[1]) refuse(st, "nothing to merge");
  else v = derive(p, 2);
  free(p[0]); free(p[1]);
  return v;
}

char *group_of(const char *key) {
  char *seed = fmt("group:%s", key), *d = sha_hex(seed, strlen(seed));
  d[32] = 0;
  free(seed);
  return d;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_group_id(RustBuffer keyHex, RustCallStatus *st) {
  char *k = arg_str(keyHex), *g = is_key(k) ? group_of(k) : NULL;
  RustBuffer b = ret_opt_str(g);
  free(k); free(g);
  return b;
}

/** The centroid of (lat, lon) pairs. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_locate(RustBuffer anchors, RustCallStatus *st) {
  size_t n;
  double *a = arg_f64s(anchors, &n), c[2] = {0, 0};
  for (size_t i = 0; i + 1 < n; i += 2) { c[0] += a[i]; c[1] += a[i + 1]; }
  RustBuffer b = ret_f64s((c[0] /= n / 2, c[1] /= n / 2, c), n >= 2 ? 2 : 0);
  free(a);
  return b;
}

/** The position corrected by the mean of the sighted (dlat, dlon) offsets. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_sky_fix(RustBuffer sights, double lat, double lon, RustCallStatus *st) {
  size_t n;
  double *s = arg_f64s(sights, &n), d[2] = {0, 0};
  for (size_t i = 0; i + 1 < n; i += 2) { d[0] += s[i]; d[1] += s[i + 1]; }
  double v[2] = {lat + (n >= 2 ? d[0] / (n / 2) : 0), lon + (n >= 2 ? d[1] / (n / 2) : 0)};
  free(s);
  return ret_f64s(v, 2);
}

/** Azimuth and elevation in degrees of body 0 (the sun) or body 1 (the moon) at unix time, lat, lon. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_sky_expect(int8_t body, double when, double lat, double lon, RustCallStatus *st) {
  double days = when / 86400.0, rad = M_PI / 180;
  double decl = -23.44 * cos(2 * M_PI / 365.25 * (fmod(days, 365.25) + 10));
  double hour = fmod(days, 1.0) * 360 - 180 + lon - (uint8_t)body * 12.19 * days;
  double h = fmod(hour, 360.0) * rad, p = lat * rad, d = decl * rad;
  double el = asin(sin(p) * sin(d) + cos(p) * cos(d) * cos(h));
  double az = atan2(-sin(h), tan(d) * cos(p) - sin(p) * cos(h));
  double v[2] = {fmod(az / rad + 360, 360), el / rad};
  return ret_f64s(v, 2);
}

/** Packets of 180 bytes that ms of voice takes at the mode's rate (400, 800, 1600 or 3200 bytes/s). */
EXPORT int32_t uniffi_broadcoil_bind_fn_func_voice_parts(int8_t mode, int32_t ms, RustCallStatus *st) {
  uint64_t bytes = (uint64_t)(uint32_t)ms * (400u << ((uint8_t)mode & 3)) / 1000;
  return (int32_t)((bytes + 179) / 180);
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_record_id(RustBuffer recordHex, RustCallStatus *st) {
  char *r = arg_str(recordHex), *id = NULL;
  uint8_t *p;
  size_t n;
  if (!unhex(r, &p, &n) || n == 0) {
    free(r);
    refuse(st, "bad hex: not a record");
    return NONE;
  }
  id = sha_hex(p, n);
  RustBuffer b = ret_str(id);
  free(r); free(p); free(id);
  return b;
}

char *file_sha(const char *path) {
  FILE *f = fopen(path, "rb");
  if (!f) return NULL;
  Sha s;
  uint8_t buf[65536], d[32];
  size_t n;
  sha_init(&s);
  while ((n = fread(buf, 1, sizeof buf, f)) > 0) sha_add(&s, buf, n);
  fclose(f);
  sha_end(&s, d);
  return hex(d, 32);
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_pack_sha256(RustBuffer path, RustCallStatus *st) {
  char *p = arg_str(path), *d = file_sha(p);
  if (!d) {
    char *m = fmt("cannot read %s", p);
    refuse(st, m);
    free(m); free(p);
    return NONE;
  }
  RustBuffer b = ret_str(d);
  free(p); free(d);
  return b;
}

/** {"name": "<sha256>" or null, ...} for each named file in dir. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_pack_check_files(RustBuffer manifest, RustBuffer dir, RustBuffer names, RustCallStatus *st) {
  size_t n;
  char *m = arg_str(manifest), *d = arg_str(dir), **v = arg_strs(names, &n);
  W w = {0};
  w_raw(&w, "{", 1);
  for (size_t i = 0; i < n; i++) {
    char *path = fmt("%s/%s", d, v[i]), *h = file_sha(path), *e = fmt("%s\"%s\":%s%s%s", i ? "," : "", v[i], h ? "\"" : "", h ? h : "null", h ? "\"" : "");
    w_raw(&w, e, strlen(e));
    free(path); free(h); free(e);
  }
  w_raw(&w, "}", 1);
  free(m); free(d); free_strs(v, n);
  return w_done(&w);
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_pack_view(RustBuffer manifest, RustCallStatus *st) {
  char *m = arg_str(manifest), *d = sha_hex(m, strlen(m)), *v = fmt("{\"bytes\":%zu,\"sha256\":\"%s\"}", strlen(m), d);
  RustBuffer b = ret_str(v);
  free(m); free(d); free(v);
  return b;
}

/** Keystream block i: SHA-256(key || nonce || i). */
static void stream(const uint8_t *key, const uint8_t *nonce, size_t nn, uint8_t *data, size_t n) {
  for (size_t i = 0; i < n; i += 32) {
    Sha s;
    uint8_t d[32], c[4] = {i >> 29, i >> 21, i >> 13, i >> 5};
    sha_init(&s); sha_add(&s, key, 32); sha_add(&s, nonce, nn); sha_add(&s, c, 4); sha_end(&s, d);
    for (size_t k = 0; k < 32 && i + k < n; k++) data[i + k] ^= d[k];
  }
}

static void tag(const uint8_t *key, const uint8_t *body, size_t n, uint8_t out[32]) {
  Sha s;
  sha_init(&s); sha_add(&s, key, 32); sha_add(&s, body, n); sha_end(&s, out);
}

/** hex(nonce length, nonce, ciphertext, 16-byte tag). */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_seal_store(RustBuffer keyHex, RustBuffer nonceHex, RustBuffer plain, RustCallStatus *st) {
  char *k = arg_str(keyHex), *nh = arg_str(nonceHex), *p = arg_str(plain), *out = NULL;
  uint8_t *key = NULL, *nonce = NULL, t[32];
  size_t kn, nn, pn = strlen(p);
  if (!unhex(k, &key, &kn) || kn != 32 || !unhex(nh, &nonce, &nn) || nn == 0 || nn > 255) {
    refuse(st, "bad hex: the key must be 64 hex digits and the nonce 1 to 255 bytes");
  } else {
    uint8_t *body = malloc(1 + nn + pn + 16);
    body[0] = (uint8_t)nn;
    memcpy(body + 1, nonce, nn);
    memcpy(body + 1 + nn, p, pn);
    stream(key, nonce, nn, body + 1 + nn, pn);
    tag(key, body, 1 + nn + pn, t);
    memcpy(body + 1 + nn + pn, t, 16);
    out = hex(body, 1 + nn + pn + 16);
    free(body);
  }
  RustBuffer b = out ? ret_str(out) : NONE;
  free(k); free(nh); free(p); free(key); free(nonce); free(out);
  return b;
}

/** The plain text, or none when the key is wrong or the seal is damaged. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_open_store(RustBuffer keyHex, RustBuffer sealedHex, RustCallStatus *st) {
  char *k = arg_str(keyHex), *s = arg_str(sealedHex), *plain = NULL;
  uint8_t *key = NULL, *body = NULL, t[32];
  size_t kn, n;
  if (unhex(k, &key, &kn) && kn == 32 && unhex(s, &body, &n) && n >= 17 && n >= 17u + body[0]) {
    size_t nn = body[0], pn = n - 17 - nn;
    tag(key, body, n - 16, t);
    if (memcmp(t, body + n - 16, 16) == 0) {
      stream(key, body + 1, nn, body + 1 + nn, pn);
      plain = malloc(pn + 1);
      memcpy(plain, body + 1 + nn, pn);
      plain[pn] = 0;
    }
  }
  RustBuffer b = ret_opt_str(plain);
  free(k); free(s); free(key); free(body); free(plain);
  return b;
}
