// Stand-in for the native core broadcoil_bind (the product's own library, which can't be had
// here): the uniffi wire format shared by its parts. Buffers are serialized big-endian; a string
// passed directly is its bare UTF-8 bytes, inside a buffer an i32 length and the bytes.
#ifndef BROADCOIL_CORE_H
#define BROADCOIL_CORE_H

#include <stddef.h>
#include <stdint.h>

#define EXPORT __attribute__((visibility("default")))

/* Handles: the binding clones a handle for each method call, and the method takes that clone over
 * and lets it go when done, so clone and method cancel out and clone hands back the same handle;
 * the one free the object gets releases it. */

typedef struct { uint64_t capacity, len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

typedef struct { uint32_t h[8]; uint8_t buf[64]; size_t n; uint64_t total; } Sha;
void sha_init(Sha *s);
void sha_add(Sha *s, const void *data, size_t len);
void sha_end(Sha *s, uint8_t out[32]);
void sha256(const void *data, size_t len, uint8_t out[32]);

/** A growing serialized buffer. */
typedef struct { uint8_t *d; size_t n, cap; } W;
void w_raw(W *w, const void *p, size_t n);
void w_be(W *w, uint64_t v, int bytes);
void w_str(W *w, const char *s);
void w_f64(W *w, double d);
RustBuffer w_done(W *w);

/** A cursor over a serialized buffer. */
typedef struct { const uint8_t *p; size_t n, i; } R;
R rd(RustBuffer b);
uint64_t r_be(R *r, int bytes);
char *r_str(R *r);
double r_f64(R *r);

/* Arguments: each takes over and frees its buffer. */
char *arg_str(RustBuffer b);
char *arg_opt_str(RustBuffer b);
int arg_opt_f64(RustBuffer b, double *out);
char **arg_strs(RustBuffer b, size_t *n);
double *arg_f64s(RustBuffer b, size_t *n);
int16_t *arg_i16s(RustBuffer b, size_t *n);
uint32_t *arg_u32s(RustBuffer b, size_t *n);

/* Results. */
RustBuffer ret_str(const char *s);
RustBuffer ret_opt_str(const char *s);
RustBuffer ret_strs(char **s, size_t n);
RustBuffer ret_f64s(const double *v, size_t n);
RustBuffer ret_u32s(const uint32_t *v, size_t n);
extern const RustBuffer NONE;

/** Reports a CoreException.Refused carrying msg: code 1 and the serialized error. */
void refuse(RustCallStatus *st, const char *msg);

char *hex(const uint8_t *p, size_t n);
/** Decodes hex into a new buffer; 0 when s is not even-length hex. */
int unhex(const char *s, uint8_t **out, size_t *n);
/** The SHA-256 of data as hex. */
char *sha_hex(const void *data, size_t len);
/** A new string, like asprintf. */
char *fmt(const char *f, ...);
void free_strs(char **s, size_t n);

#endif
