// Stand-in for the native core broadcoil_bind: the phone. A phone made from its seed keeps its
// records in memory. A record is the text kind US author US time US text US extra (US = 0x1f);
// it travels as hex and its id is the SHA-256 of its bytes.
#include <math.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "core.h"

#define TEXT_MAX 280
#define EMERGENCY_MAX 140
#define US "\x1f"

char *group_of(const char *key);

typedef struct {
  char *id, *kind, *text, *body;
  uint32_t at;
  int heard;
  int16_t *pcm;
  size_t npcm;
} Rec;

typedef struct {
  pthread_mutex_t mu;
  char *author;
  uint32_t mtu;
  Rec *recs;
  size_t n, cap;
  char **groups, **follows;
  size_t ngroups, nfollows;
  double here[3];
  int talking;
  char *talk_group, *talk_over, *floor_group, *floor_speaker;
  uint16_t seq;
  uint64_t floor_at;
} Phone;

#define P ((Phone *)(intptr_t)ptr)

static Rec *find(Phone *ph, const char *id) {
  for (size_t i = 0; i < ph->n; i++)
    if (strcmp(ph->recs[i].id, id) == 0) return &ph->recs[i];
  return NULL;
}

static void drop(Phone *ph, size_t i) {
  Rec *r = &ph->recs[i];
  free(r->id); free(r->kind); free(r->text); free(r->body); free(r->pcm);
  memmove(r, r + 1, (ph->n - i - 1) * sizeof(Rec));
  ph->n--;
}

/** Stores a record made of these bytes, unless held already; returns its id (or NULL if unparseable). */
static Rec *store(Phone *ph, const char *body, int heard) {
  char *id = sha_hex(body, strlen(body));
  Rec *old = find(ph, id);
  if (old) {
    free(id);
    return old;
  }
  const char *f[4];
  const char *p = body;
  for (int i = 0; i < 4; i++) {
    f[i] = p;
    p = strstr(p, US);
    if (!p) {
      free(id);
      return NULL;
    }
    p++;
  }
  if (ph->n == ph->cap) ph->recs = realloc(ph->recs, (ph->cap = ph->cap * 2 + 8) * sizeof(Rec));
  Rec *r = &ph->recs[ph->n++];
  memset(r, 0, sizeof *r);
  r->id = id;
  r->kind = strndup(f[0], f[1] - f[0] - 1);
  r->at = (uint32_t)strtoul(f[2], NULL, 10);
  const char *end = strstr(f[3], US);
  r->text = strndup(f[3], end ? (size_t)(end - f[3]) : strlen(f[3]));
  r->body = strdup(body);
  r->heard = heard;
  return r;
}

/** Adds this phone's own record; the id goes back as the call's result. */
static RustBuffer add(Phone *ph, const char *kind, uint32_t at, const char *text, const char *extra) {
  char *body = fmt("%s" US "%s" US "%u" US "%s" US "%s", kind, ph->author, at, text, extra ? extra : "");
  Rec *r = store(ph, body, 0);
  free(body);
  return ret_str(r->id);
}

static int valid_hex(const char *s, size_t want) {
  uint8_t *p;
  size_t n;
  if (!unhex(s, &p, &n)) return 0;
  free(p);
  return want ? n == want : 1;
}

static char *place(double *v, const int *has, const char *source) {
  char s[3][32];
  for (int i = 0; i < 3; i++) has[i] ? snprintf(s[i], 32, "%.7f", v[i]) : snprintf(s[i], 32, "-");
  return fmt("%s,%s,%s,%s", s[0], s[1], s[2], source ? source : "-");
}

#define OPT3(a, b, c)                                  \
  double v[3];                                         \
  int has[3] = {arg_opt_f64(a, &v[0]), arg_opt_f64(b, &v[1]), arg_opt_f64(c, &v[2])};

#define LOCK pthread_mutex_lock(&P->mu)
#define UNLOCK pthread_mutex_unlock(&P->mu)

EXPORT int64_t uniffi_broadcoil_bind_fn_constructor_nativephone_new(RustBuffer seedHex, int32_t mtu, RustCallStatus *st) {
  char *seed = arg_str(seedHex);
  if (!valid_hex(seed, 32)) {
    free(seed);
    refuse(st, "bad hex: the seed must be 64 hex digits");
    return 0;
  }
  Phone *ph = calloc(1, sizeof *ph);
  char *s = fmt("author:%s", seed);
  pthread_mutex_init(&ph->mu, NULL);
  ph->author = sha_hex(s, strlen(s));
  ph->mtu = (uint32_t)mtu;
  free(s); free(seed);
  return (int64_t)(intptr_t)ph;
}

EXPORT int64_t uniffi_broadcoil_bind_fn_clone_nativephone(int64_t ptr, RustCallStatus *st) {
  return ptr;
}

EXPORT void uniffi_broadcoil_bind_fn_free_nativephone(int64_t ptr, RustCallStatus *st) {
  Phone *ph = P;
  while (ph->n) drop(ph, ph->n - 1);
  free(ph->recs); free_strs(ph->groups, ph->ngroups); free_strs(ph->follows, ph->nfollows);
  free(ph->author); free(ph->talk_group); free(ph->talk_over); free(ph->floor_group); free(ph->floor_speaker);
  free(ph);
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_author(int64_t ptr, RustCallStatus *st) { return ret_str(P->author); }

/** Checks a text argument; refuses empty or too long text. */
static int text_ok(RustCallStatus *st, const char *text, size_t max) {
  if (!*text) refuse(st, "empty text");
  else if (strlen(text) > max) refuse(st, "text too long");
  else return 1;
  return 0;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_post(int64_t ptr, RustBuffer text, int32_t now, RustCallStatus *st) {
  char *t = arg_str(text);
  LOCK;
  RustBuffer b = text_ok(st, t, TEXT_MAX) ? add(P, "post", now, t, NULL) : NONE;
  UNLOCK;
  free(t);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_post_at(int64_t ptr, RustBuffer text, int32_t now, RustBuffer lat, RustBuffer lon,
                                                                      RustBuffer within, RustBuffer source, RustBuffer to, RustCallStatus *st) {
  char *t = arg_str(text);
  OPT3(lat, lon, within);
  char *src = arg_opt_str(source), *dest = arg_opt_str(to), *pl = place(v, has, src), *extra = fmt("%s;%s", pl, dest ? dest : "-");
  LOCK;
  RustBuffer b = text_ok(st, t, TEXT_MAX) ? add(P, "post", now, t, extra) : NONE;
  UNLOCK;
  free(t); free(src); free(dest); free(pl); free(extra);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_comment(int64_t ptr, RustBuffer post, RustBuffer text, int32_t now, RustCallStatus *st) {
  char *p = arg_str(post), *t = arg_str(text);
  RustBuffer b = NONE;
  LOCK;
  if (!find(P, p)) refuse(st, "unknown record");
  else if (text_ok(st, t, TEXT_MAX)) b = add(P, "comment", now, t, p);
  UNLOCK;
  free(p); free(t);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_poll(int64_t ptr, RustBuffer question, RustBuffer options, int32_t closes, int32_t now,
                                                                   RustCallStatus *st) {
  size_t n;
  char *q = arg_str(question), **o = arg_strs(options, &n);
  RustBuffer b = NONE;
  if (n < 2 || n > 8) {
    refuse(st, "a poll takes 2 to 8 options");
  } else if (text_ok(st, q, TEXT_MAX)) {
    W w = {0};
    char *head = fmt("%zu;%u", n, (uint32_t)closes);
    w_raw(&w, head, strlen(head));
    for (size_t i = 0; i < n; i++) { w_raw(&w, ";", 1); w_raw(&w, o[i], strlen(o[i])); }
    w_raw(&w, "", 1);
    LOCK;
    b = add(P, "poll", now, q, (char *)w.d);
    UNLOCK;
    free(head); free(w.d);
  }
  free(q); free_strs(o, n);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_vote(int64_t ptr, RustBuffer poll, int8_t option, int32_t now, RustCallStatus *st) {
  char *p = arg_str(poll);
  RustBuffer b = NONE;
  LOCK;
  Rec *r = find(P, p);
  if (!r || strcmp(r->kind, "poll")) {
    refuse(st, "unknown record");
  } else if ((uint8_t)option >= strtoul(strrchr(r->body, 0x1f) + 1, NULL, 10)) {
    refuse(st, "no such option");
  } else {
    char *e = fmt("%u", (uint8_t)option);
    b = add(P, "vote", now, p, e);
    free(e);
  }
  UNLOCK;
  free(p);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_message(int64_t ptr, RustBuffer to, RustBuffer text, int32_t now, RustBuffer onceHex,
                                                                      RustCallStatus *st) {
  char *d = arg_str(to), *t = arg_str(text), *o = arg_str(onceHex), *e = fmt("%s;%s", d, o);
  RustBuffer b = NONE;
  if (!valid_hex(o, 0)) refuse(st, "bad hex: once");
  else if (!*d) refuse(st, "no recipient");
  else if (text_ok(st, t, TEXT_MAX)) {
    LOCK;
    b = add(P, "message", now, t, e);
    UNLOCK;
  }
  free(d); free(t); free(o); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_check_in(int64_t ptr, int8_t help, int16_t next, RustBuffer note, int32_t now, RustBuffer lat,
                                                                       RustBuffer lon, RustBuffer within, RustBuffer source, RustCallStatus *st) {
  char *t = arg_str(note);
  OPT3(lat, lon, within);
  char *src = arg_opt_str(source), *pl = place(v, has, src), *e = fmt("%s;%d;%u", pl, help != 0, (uint16_t)next);
  LOCK;
  RustBuffer b = strlen(t) > TEXT_MAX ? (refuse(st, "text too long"), NONE) : add(P, "check_in", now, t, e);
  UNLOCK;
  free(t); free(src); free(pl); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_emergency(int64_t ptr, int8_t what, RustBuffer text, int32_t now, RustBuffer lat,
                                                                        RustBuffer lon, RustBuffer within, RustBuffer source, RustCallStatus *st) {
  char *t = arg_str(text);
  OPT3(lat, lon, within);
  char *src = arg_opt_str(source), *pl = place(v, has, src), *e = fmt("%s;%u", pl, (uint8_t)what);
  RustBuffer b = NONE;
  if (text_ok(st, t, EMERGENCY_MAX)) {
    LOCK;
    b = add(P, "emergency", now, t, e);
    UNLOCK;
  }
  free(t); free(src); free(pl); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_need(int64_t ptr, int8_t offer, RustBuffer category, int8_t count, int16_t lasts,
                                                                   RustBuffer text, int32_t now, RustBuffer lat, RustBuffer lon, RustBuffer within,
                                                                   RustBuffer source, RustCallStatus *st) {
  char *c = arg_str(category), *t = arg_str(text);
  OPT3(lat, lon, within);
  char *src = arg_opt_str(source), *pl = place(v, has, src), *e = fmt("%s;%s;%u;%u", pl, c, (uint8_t)count, (uint16_t)lasts);
  RustBuffer b = NONE;
  if (text_ok(st, t, TEXT_MAX)) {
    LOCK;
    b = add(P, offer ? "offer" : "need", now, t, e);
    UNLOCK;
  }
  free(c); free(t); free(src); free(pl); free(e);
  return b;
}

/** A record about a group: refused unless keyHex is a 64-hex group key. */
static RustBuffer group_rec(int64_t ptr, RustCallStatus *st, const char *kind, const char *key, uint32_t now, const char *text, const char *extra) {
  if (!valid_hex(key, 32)) {
    refuse(st, "bad hex: the group key must be 64 hex digits");
    return NONE;
  }
  char *g = group_of(key), *e = fmt("%s;%s", g, extra);
  LOCK;
  RustBuffer b = add(P, kind, now, text, e);
  UNLOCK;
  free(g); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_group_say(int64_t ptr, RustBuffer keyHex, int8_t what, RustBuffer text, int32_t now,
                                                                        RustBuffer nonceHex, RustCallStatus *st) {
  char *k = arg_str(keyHex), *t = arg_str(text), *n = arg_str(nonceHex), *e = fmt("%u;%s", (uint8_t)what, n);
  RustBuffer b = text_ok(st, t, TEXT_MAX) ? group_rec(ptr, st, "group_say", k, now, t, e) : NONE;
  free(k); free(t); free(n); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_group_meet(int64_t ptr, RustBuffer keyHex, RustBuffer label, int32_t now, RustBuffer nonceHex,
                                                                         RustBuffer lat, RustBuffer lon, RustBuffer within, RustBuffer source, RustCallStatus *st) {
  char *k = arg_str(keyHex), *l = arg_str(label), *n = arg_str(nonceHex);
  OPT3(lat, lon, within);
  char *src = arg_opt_str(source), *pl = place(v, has, src), *e = fmt("%s;%s", pl, n);
  RustBuffer b = text_ok(st, l, TEXT_MAX) ? group_rec(ptr, st, "group_meet", k, now, l, e) : NONE;
  free(k); free(l); free(n); free(src); free(pl); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_group_lead(int64_t ptr, RustBuffer keyHex, int8_t what, RustBuffer codes, RustBuffer whoHex,
                                                                         RustBuffer text, RustBuffer numbers, int32_t now, RustBuffer nonceHex,
                                                                         RustCallStatus *st) {
  size_t nc, nn;
  uint32_t *c = arg_u32s(codes, &nc);
  double *num = arg_f64s(numbers, &nn);
  char *k = arg_str(keyHex), *who = arg_opt_str(whoHex), *t = arg_str(text), *n = arg_str(nonceHex);
  W w = {0};
  char *head = fmt("%u;%s;%s", (uint8_t)what, who ? who : "-", n);
  w_raw(&w, head, strlen(head));
  for (size_t i = 0; i < nc; i++) { char *s = fmt(";c%u", c[i]); w_raw(&w, s, strlen(s)); free(s); }
  for (size_t i = 0; i < nn; i++) { char *s = fmt(";n%g", num[i]); w_raw(&w, s, strlen(s)); free(s); }
  w_raw(&w, "", 1);
  RustBuffer b = who && !valid_hex(who, 0) ? (refuse(st, "bad hex: who"), NONE) : group_rec(ptr, st, "group_lead", k, now, t, (char *)w.d);
  free(c); free(num); free(k); free(who); free(t); free(n); free(head); free(w.d);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_beacon(int64_t ptr, RustBuffer keyHex, int8_t state, int8_t check, int8_t next, int32_t now,
                                                                     RustBuffer nonceHex, RustBuffer lat, RustBuffer lon, RustBuffer within,
                                                                     RustBuffer source, RustBuffer speed, RustBuffer course, RustBuffer battery,
                                                                     RustCallStatus *st) {
  char *k = arg_str(keyHex), *n = arg_str(nonceHex);
  OPT3(lat, lon, within);
  char *src = arg_opt_str(source), *pl = place(v, has, src);
  double m[3];
  int mh[3] = {arg_opt_f64(speed, &m[0]), arg_opt_f64(course, &m[1]), arg_opt_f64(battery, &m[2])};
  char *mo = place(m, mh, NULL), *e = fmt("%s;%s;%u;%u;%u;%s", pl, mo, (uint8_t)state, (uint8_t)check, (uint8_t)next, n);
  RustBuffer b = group_rec(ptr, st, "beacon", k, now, "", e);
  free(k); free(n); free(src); free(pl); free(mo); free(e);
  return b;
}

/** [{"id":..,"at":..,"where":..}] of the beacons held for the group. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_group_beacons(int64_t ptr, RustBuffer keyHex, RustCallStatus *st) {
  char *k = arg_str(keyHex), *g = group_of(k);
  W w = {0};
  w_raw(&w, "[", 1);
  LOCK;
  for (size_t i = 0, first = 1; i < P->n; i++) {
    Rec *r = &P->recs[i];
    char *e = strrchr(r->body, 0x1f) + 1;
    if (strcmp(r->kind, "beacon") || strncmp(e, g, strlen(g))) continue;
    char *where = strndup(e + strlen(g) + 1, strcspn(e + strlen(g) + 1, ";"));
    char *s = fmt("%s{\"id\":\"%s\",\"at\":%u,\"where\":\"%s\"}", first ? "" : ",", r->id, r->at, where);
    w_raw(&w, s, strlen(s));
    free(s); free(where);
    first = 0;
  }
  UNLOCK;
  w_raw(&w, "]", 1);
  free(k); free(g);
  return w_done(&w);
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_invite(int64_t ptr, RustBuffer to, RustBuffer keyHex, RustBuffer replaces, RustBuffer name,
                                                                     int32_t now, RustBuffer onceHex, RustCallStatus *st) {
  char *d = arg_str(to), *k = arg_str(keyHex), *r = arg_opt_str(replaces), *nm = arg_str(name), *o = arg_str(onceHex);
  char *e = fmt("%s;%s;%s", d, r ? r : "-", o);
  RustBuffer b = !valid_hex(o, 0) ? (refuse(st, "bad hex: once"), NONE) : group_rec(ptr, st, "invite", k, now, nm, e);
  free(d); free(k); free(r); free(nm); free(o); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_profile(int64_t ptr, RustBuffer name, RustBuffer bio, RustBuffer avatar, int32_t now,
                                                                      RustCallStatus *st) {
  char *n = arg_str(name), *bi = arg_str(bio), *av = arg_opt_str(avatar), *e = fmt("%s;%s", bi, av ? av : "-");
  RustBuffer b = NONE;
  if (strlen(bi) > 160) refuse(st, "bio too long");
  else if (text_ok(st, n, 32)) {
    LOCK;
    b = add(P, "profile", now, n, e);
    UNLOCK;
  }
  free(n); free(bi); free(av); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_vouch(int64_t ptr, RustBuffer key, int32_t now, RustCallStatus *st) {
  char *k = arg_str(key);
  RustBuffer b = NONE;
  if (!valid_hex(k, 32)) refuse(st, "bad hex: the key must be 64 hex digits");
  else {
    LOCK;
    b = add(P, "vouch", now, k, NULL);
    UNLOCK;
  }
  free(k);
  return b;
}

/** Takes the record out of the store and adds the retraction. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_retract(int64_t ptr, RustBuffer id, int32_t now, RustCallStatus *st) {
  char *i = arg_str(id);
  RustBuffer b = NONE;
  LOCK;
  Rec *r = find(P, i);
  if (!r) refuse(st, "unknown record");
  else {
    drop(P, r - P->recs);
    b = add(P, "retract", now, i, NULL);
  }
  UNLOCK;
  free(i);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_open_say(int64_t ptr, RustBuffer group, int8_t what, RustBuffer text, int32_t now,
                                                                       RustCallStatus *st) {
  char *g = arg_str(group), *t = arg_str(text), *e = fmt("%s;%u", g, (uint8_t)what);
  RustBuffer b = NONE;
  if (!*g) refuse(st, "no channel");
  else if (text_ok(st, t, TEXT_MAX)) {
    LOCK;
    b = add(P, "open_say", now, t, e);
    UNLOCK;
  }
  free(g); free(t); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_open_announce(int64_t ptr, RustBuffer group, int8_t rule, RustBuffer name, RustBuffer label,
                                                                            RustBuffer lat, RustBuffer lon, int32_t now, RustCallStatus *st) {
  char *g = arg_opt_str(group), *n = arg_str(name), *l = arg_str(label);
  double v[3] = {0, 0, 0};
  int has[3] = {arg_opt_f64(lat, &v[0]), arg_opt_f64(lon, &v[1]), 0};
  char *pl = place(v, has, NULL), *e = fmt("%s;%s;%u;%s", g ? g : "-", n, (uint8_t)rule, pl);
  RustBuffer b = NONE;
  if (!*n) refuse(st, "no channel name");
  else {
    LOCK;
    b = add(P, "open_announce", now, l, e);
    UNLOCK;
  }
  free(g); free(n); free(l); free(pl); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_open_mod(int64_t ptr, RustBuffer group, int8_t what, RustBuffer target, int8_t code,
                                                                       RustBuffer reason, int32_t now, RustCallStatus *st) {
  char *g = arg_str(group), *t = arg_str(target), *r = arg_str(reason), *e = fmt("%s;%u;%s;%u", g, (uint8_t)what, t, (uint8_t)code);
  RustBuffer b = NONE;
  if (!*g || !*t) refuse(st, "no channel or target");
  else {
    LOCK;
    b = add(P, "open_mod", now, r, e);
    UNLOCK;
  }
  free(g); free(t); free(r); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_voice(int64_t ptr, RustBuffer keyHex, RustBuffer pcm, int8_t mode, int32_t now,
                                                                    RustBuffer randomHex, RustCallStatus *st) {
  size_t n;
  int16_t *s = arg_i16s(pcm, &n);
  char *k = arg_str(keyHex), *r = arg_str(randomHex), *sum = sha_hex(s, n * 2), *e = fmt("%u;%zu;%s;%s", (uint8_t)mode, n, sum, r);
  RustBuffer b = NONE;
  if (!n) refuse(st, "empty voice");
  else {
    RustBuffer id = group_rec(ptr, st, "voice", k, now, "", e);
    if (id.data) {
      char *ids = strndup((char *)id.data, id.len);
      LOCK;
      Rec *rec = find(P, ids);
      rec->pcm = s, rec->npcm = n, s = NULL;
      UNLOCK;
      b = ret_strs(&ids, 1);
      free(ids); free(id.data);
    }
  }
  free(s); free(k); free(r); free(sum); free(e);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_clip_pcm(int64_t ptr, RustBuffer id, RustCallStatus *st) {
  char *i = arg_str(id);
  W w = {0};
  LOCK;
  Rec *r = find(P, i);
  size_t n = r ? r->npcm : 0;
  w_be(&w, n, 4);
  for (size_t k = 0; k < n; k++) w_be(&w, (uint16_t)r->pcm[k], 2);
  UNLOCK;
  free(i);
  return w_done(&w);
}

static void set_add(char ***set, size_t *n, const char *s, int add) {
  for (size_t i = 0; i < *n; i++)
    if (strcmp((*set)[i], s) == 0) {
      if (!add) { free((*set)[i]); (*set)[i] = (*set)[--*n]; }
      return;
    }
  if (add) { *set = realloc(*set, (*n + 1) * sizeof(char *)); (*set)[(*n)++] = strdup(s); }
}

static void member(int64_t ptr, RustBuffer arg, RustCallStatus *st, int group, int add) {
  char *s = arg_str(arg);
  if (group && !valid_hex(s, 32)) refuse(st, "bad hex: the group key must be 64 hex digits");
  else if (!*s) refuse(st, "empty id");
  else {
    LOCK;
    group ? set_add(&P->groups, &P->ngroups, s, add) : set_add(&P->follows, &P->nfollows, s, add);
    UNLOCK;
  }
  free(s);
}

EXPORT void uniffi_broadcoil_bind_fn_method_nativephone_join_group(int64_t ptr, RustBuffer keyHex, RustCallStatus *st) { member(ptr, keyHex, st, 1, 1); }
EXPORT void uniffi_broadcoil_bind_fn_method_nativephone_forget_group(int64_t ptr, RustBuffer keyHex, RustCallStatus *st) { member(ptr, keyHex, st, 1, 0); }
EXPORT void uniffi_broadcoil_bind_fn_method_nativephone_follow_open(int64_t ptr, RustBuffer id, RustCallStatus *st) { member(ptr, id, st, 0, 1); }
EXPORT void uniffi_broadcoil_bind_fn_method_nativephone_unfollow_open(int64_t ptr, RustBuffer id, RustCallStatus *st) { member(ptr, id, st, 0, 0); }

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_records(int64_t ptr, RustCallStatus *st) {
  W w = {0};
  LOCK;
  w_be(&w, P->n, 4);
  for (size_t i = 0; i < P->n; i++) { char *h = hex((uint8_t *)P->recs[i].body, strlen(P->recs[i].body)); w_str(&w, h); free(h); }
  UNLOCK;
  return w_done(&w);
}

EXPORT int32_t uniffi_broadcoil_bind_fn_method_nativephone_len(int64_t ptr, RustCallStatus *st) { return (int32_t)P->n; }

/** Newest first. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_feed(int64_t ptr, RustCallStatus *st) {
  W w = {0};
  LOCK;
  w_be(&w, P->n, 4);
  for (size_t i = P->n; i-- > 0;) {
    Rec *r = &P->recs[i];
    w_str(&w, r->id); w_str(&w, r->kind); w_str(&w, r->text); w_be(&w, r->at, 4);
  }
  UNLOCK;
  return w_done(&w);
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_view(int64_t ptr, RustCallStatus *st) {
  LOCK;
  char *v = fmt("{\"author\":\"%s\",\"records\":%zu,\"groups\":%zu,\"follows\":%zu,\"talking\":%s,\"here\":[%g,%g,%g],\"mtu\":%u}", P->author, P->n,
                P->ngroups, P->nfollows, P->talking ? "true" : "false", P->here[0], P->here[1], P->here[2], P->mtu);
  UNLOCK;
  RustBuffer b = ret_str(v);
  free(v);
  return b;
}

/** The SHA-256 over the held ids in order; none while the store is empty. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_digest(int64_t ptr, RustCallStatus *st) {
  Sha s;
  uint8_t d[32];
  char *h = NULL;
  LOCK;
  sha_init(&s);
  for (size_t i = 0; i < P->n; i++) sha_add(&s, P->recs[i].id, 64);
  sha_end(&s, d);
  if (P->n) h = hex(d, 32);
  UNLOCK;
  RustBuffer b = ret_opt_str(h);
  free(h);
  return b;
}

/** How many of this phone's stores hold the record: 1 or 0. */
EXPORT int32_t uniffi_broadcoil_bind_fn_method_nativephone_held_by(int64_t ptr, RustBuffer recordHex, RustCallStatus *st) {
  char *r = arg_str(recordHex), *id;
  uint8_t *p;
  size_t n;
  int32_t held = 0;
  if (!unhex(r, &p, &n) || !n) refuse(st, "bad hex: not a record");
  else {
    id = sha_hex(p, n);
    LOCK;
    held = find(P, id) != NULL;
    UNLOCK;
    free(id); free(p);
  }
  free(r);
  return held;
}

static int32_t forget(int64_t ptr, uint32_t floor, int heard) {
  int32_t n = 0;
  LOCK;
  for (size_t i = P->n; i-- > 0;)
    if (P->recs[i].heard == heard && P->recs[i].at < floor) { drop(P, i); n++; }
  UNLOCK;
  return n;
}

EXPORT int32_t uniffi_broadcoil_bind_fn_method_nativephone_forget_before(int64_t ptr, int32_t floor, RustCallStatus *st) { return forget(ptr, floor, 0); }
EXPORT int32_t uniffi_broadcoil_bind_fn_method_nativephone_forget_heard(int64_t ptr, int32_t floor, RustCallStatus *st) { return forget(ptr, floor, 1); }

/** Decodes a record's hex and stores it; the record, or NULL when it is not one. */
static Rec *take(int64_t ptr, const char *h, int heard, int *added) {
  uint8_t *p;
  size_t n;
  if (!unhex(h, &p, &n) || !n) return NULL;
  char *body = strndup((char *)p, n);
  free(p);
  LOCK;
  size_t before = P->n;
  Rec *r = store(P, body, heard);
  *added = P->n > before;
  UNLOCK;
  free(body);
  return r;
}

EXPORT int8_t uniffi_broadcoil_bind_fn_method_nativephone_restore(int64_t ptr, RustBuffer recordHex, RustCallStatus *st) {
  char *h = arg_str(recordHex);
  int added = 0;
  take(ptr, h, 0, &added);
  free(h);
  return added;
}

/** A record heard from a peer: its id when it is new to this phone. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_hear(int64_t ptr, int32_t from, int32_t now, RustBuffer msgHex, RustCallStatus *st) {
  char *h = arg_str(msgHex), *id = NULL;
  int added = 0;
  Rec *r = take(ptr, h, 1, &added);
  if (!r) refuse(st, "bad hex: not a record");
  else if (added) id = strdup(r->id);
  free(h);
  RustBuffer b = r ? ret_strs(&id, id != NULL) : NONE;
  free(id);
  return b;
}

EXPORT void uniffi_broadcoil_bind_fn_method_nativephone_here(int64_t ptr, double lat, double lon, double within, RustCallStatus *st) {
  LOCK;
  P->here[0] = lat, P->here[1] = lon, P->here[2] = within;
  UNLOCK;
}

/** A peer's position is noted as a heard record of kind "peer". */
EXPORT void uniffi_broadcoil_bind_fn_method_nativephone_peer_at(int64_t ptr, int32_t peer, double lat, double lon, double within, RustCallStatus *st) {
  char *body = fmt("peer" US "%u" US "0" US "%.7f,%.7f,%g" US, (uint32_t)peer, lat, lon, within);
  LOCK;
  for (size_t i = P->n; i-- > 0;)
    if (!strcmp(P->recs[i].kind, "peer") && !strncmp(P->recs[i].body, body, strchr(body + 5, 0x1f) - body)) drop(P, i);
  store(P, body, 1);
  UNLOCK;
  free(body);
}

/* Talk packets: "T" US group US speaker US over US seq US end US, then the PCM as big-endian i16. */
static char *packet(Phone *ph, int end, const int16_t *pcm, size_t n) {
  W w = {0};
  char *head = fmt("T" US "%s" US "%s" US "%s" US "%u" US "%d" US, ph->talk_group, ph->author, ph->talk_over, ph->seq++, end);
  w_raw(&w, head, strlen(head));
  for (size_t i = 0; i < n; i++) w_be(&w, (uint16_t)pcm[i], 2);
  char *h = hex(w.d, w.n);
  free(head); free(w.d);
  return h;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_talk_begin(int64_t ptr, RustBuffer keyHex, int64_t now, RustBuffer overHex, RustCallStatus *st) {
  char *k = arg_str(keyHex), *o = arg_str(overHex);
  RustBuffer b = NONE;
  if (!valid_hex(k, 32) || !valid_hex(o, 0)) refuse(st, "bad hex: talk key or over");
  else {
    LOCK;
    if (P->talking) refuse(st, "already talking");
    else {
      free(P->talk_group); free(P->talk_over);
      P->talk_group = group_of(k), P->talk_over = strdup(o), P->seq = 0, P->talking = 1;
      char *h = packet(P, 0, NULL, 0);
      b = ret_str(h);
      free(h);
    }
    UNLOCK;
  }
  free(k); free(o);
  return b;
}

/** One packet per 160 samples; none while not talking. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_talk_push(int64_t ptr, RustBuffer pcm, int64_t now, RustCallStatus *st) {
  size_t n, np = 0;
  int16_t *s = arg_i16s(pcm, &n);
  char **out = calloc(n / 160 + 2, sizeof(char *));
  LOCK;
  for (size_t i = 0; P->talking && i < n; i += 160) out[np++] = packet(P, 0, s + i, n - i < 160 ? n - i : 160);
  UNLOCK;
  RustBuffer b = ret_strs(out, np);
  free_strs(out, np); free(s);
  return b;
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_talk_end(int64_t ptr, int64_t now, RustCallStatus *st) {
  char *h = NULL;
  LOCK;
  if (P->talking) h = packet(P, 1, NULL, 0);
  P->talking = 0;
  UNLOCK;
  RustBuffer b = ret_strs(&h, h != NULL);
  free(h);
  return b;
}

EXPORT int8_t uniffi_broadcoil_bind_fn_method_nativephone_talking(int64_t ptr, RustCallStatus *st) { return (int8_t)P->talking; }

/** A heard packet: verdict "own" for this phone's packets, else "heard"; it takes the floor for 3 s. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_talk_hear(int64_t ptr, RustBuffer packetHex, int64_t now, RustCallStatus *st) {
  char *h = arg_str(packetHex), *f[5];
  uint8_t *p = NULL;
  size_t n, i = 0, k = 0;
  W w = {0};
  if (unhex(h, &p, &n) && n > 2 && p[0] == 'T' && p[1] == 0x1f) {
    for (i = 2; i < n && k < 5; i++)
      if (p[i] == 0x1f) p[i] = 0, f[k++] = NULL;
    if (k == 5) {
      char *s = (char *)p + 2;
      for (k = 0; k < 5; k++) { f[k] = s; s += strlen(s) + 1; }
      size_t ns = (n - i) / 2;
      w_be(&w, 1, 1);
      LOCK;
      int own = !strcmp(f[1], P->author);
      if (!own) {
        free(P->floor_group); free(P->floor_speaker);
        P->floor_group = strdup(f[0]), P->floor_speaker = strdup(f[1]), P->floor_at = atoi(f[4]) ? 0 : (uint64_t)now;
      }
      UNLOCK;
      w_str(&w, own ? "own" : "heard"); w_str(&w, f[0]); w_str(&w, f[1]); w_str(&w, f[2]);
      w_be(&w, (uint16_t)atoi(f[3]), 2); w_be(&w, atoi(f[4]) != 0, 1);
      w_be(&w, ns, 4);
      w_raw(&w, p + i, ns * 2);
    }
  }
  if (!w.n) w_be(&w, 0, 1);
  free(h); free(p);
  return w_done(&w);
}

/** Who holds the floor of the group: this phone while it talks, else the last speaker heard within 3 s. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_nativephone_talk_floor(int64_t ptr, RustBuffer keyHex, int64_t now, RustCallStatus *st) {
  char *k = arg_str(keyHex), *g = group_of(k);
  W w = {0};
  LOCK;
  if (P->talking && !strcmp(P->talk_group, g)) {
    w_be(&w, 1, 1); w_str(&w, P->author); w_be(&w, 1, 1);
  } else if (P->floor_group && !strcmp(P->floor_group, g) && (uint64_t)now >= P->floor_at && (uint64_t)now - P->floor_at < 3000) {
    w_be(&w, 1, 1); w_str(&w, P->floor_speaker); w_be(&w, 0, 1);
  } else {
    w_be(&w, 0, 1);
  }
  UNLOCK;
  free(k); free(g);
  return w_done(&w);
}
