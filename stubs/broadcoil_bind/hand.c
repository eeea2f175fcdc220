// Stand-in for the native core broadcoil_bind: handing packs from phone to phone. A share serves
// the files of its offers on a loopback TCP port; a receive fetches named files into a folder.
// Requests are one line: "LIST\t<code>" or "GET\t<code>\t<manifest>\t<name>"; a GET is answered
// "OK <size>" and the bytes, or "NO <reason>".
#include <arpa/inet.h>
#include <dirent.h>
#include <errno.h>
#include <netinet/in.h>
#include <poll.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <unistd.h>
#include "core.h"

typedef struct {
  int fd;
  uint16_t port;
  volatile int stop;
  pthread_t th;
  char *code, **manifest, **dir;
  size_t n;
  uint64_t served;
} Share;

typedef struct {
  volatile int cancel;
  pthread_t th;
  pthread_mutex_t mu;
  char *host, *code, *manifest, *into, **names, *file, *error;
  int port, finished, refused;
  size_t n;
  uint64_t done, total;
} Recv;

#define S ((Share *)(intptr_t)ptr)
#define V ((Recv *)(intptr_t)ptr)

static int send_all(int fd, const void *p, size_t n) {
  const char *c = p;
  while (n > 0) {
    ssize_t k = send(fd, c, n, MSG_NOSIGNAL);
    if (k <= 0) return 0;
    c += k, n -= k;
  }
  return 1;
}

/** Reads one line (without the newline) into buf; 0 at end of stream. */
static int read_line(int fd, char *buf, size_t cap) {
  size_t n = 0;
  char c;
  while (n + 1 < cap) {
    if (recv(fd, &c, 1, 0) != 1) return 0;
    if (c == '\n') break;
    buf[n++] = c;
  }
  buf[n] = 0;
  return 1;
}

static int connect_to(const char *host, int port) {
  int fd = socket(AF_INET, SOCK_STREAM, 0);
  struct sockaddr_in a = {.sin_family = AF_INET, .sin_port = htons(port)};
  struct timeval t = {10, 0};
  setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &t, sizeof t);
  if (inet_pton(AF_INET, host, &a.sin_addr) != 1 || connect(fd, (struct sockaddr *)&a, sizeof a) != 0) {
    close(fd);
    return -1;
  }
  return fd;
}

/** "host:port" into its parts; 0 when it is not one. */
static int split_addr(const char *addr, char **host, int *port) {
  const char *c = strrchr(addr, ':');
  if (!c || (*port = atoi(c + 1)) <= 0 || *port > 65535) return 0;
  *host = strndup(addr, c - addr);
  return 1;
}

static void serve(Share *sh, int fd) {
  char line[4096], *f[4] = {0};
  struct timeval t = {10, 0};
  setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &t, sizeof t);
  if (!read_line(fd, line, sizeof line)) return;
  int k = 0;
  for (char *p = line; p && k < 4; k++) {
    f[k] = p;
    if ((p = strchr(p, '\t'))) *p++ = 0;
  }
  if (k < 2 || strcmp(f[1], sh->code)) {
    send_all(fd, "NO refused\n", 11);
  } else if (!strcmp(f[0], "LIST")) {
    for (size_t i = 0; i < sh->n; i++) {
      send_all(fd, sh->manifest[i], strlen(sh->manifest[i]));
      DIR *d = opendir(sh->dir[i]);
      for (struct dirent *e; d && (e = readdir(d));)
        if (e->d_name[0] != '.') { send_all(fd, "\t", 1); send_all(fd, e->d_name, strlen(e->d_name)); }
      if (d) closedir(d);
      send_all(fd, "\n", 1);
    }
    send_all(fd, ".\n", 2);
  } else if (!strcmp(f[0], "GET") && k == 4) {
    size_t i = 0;
    while (i < sh->n && strcmp(sh->manifest[i], f[2])) i++;
    char *path = i < sh->n && !strchr(f[3], '/') && f[3][0] != '.' ? fmt("%s/%s", sh->dir[i], f[3]) : NULL;
    FILE *in = path ? fopen(path, "rb") : NULL;
    struct stat stt;
    if (!in || fstat(fileno(in), &stt) != 0) {
      send_all(fd, "NO missing\n", 11);
    } else {
      char head[64], buf[65536];
      size_t n;
      snprintf(head, sizeof head, "OK %lld\n", (long long)stt.st_size);
      send_all(fd, head, strlen(head));
      while ((n = fread(buf, 1, sizeof buf, in)) > 0 && send_all(fd, buf, n)) __atomic_add_fetch(&sh->served, n, __ATOMIC_SEQ_CST);
    }
    if (in) fclose(in);
    free(path);
  } else {
    send_all(fd, "NO unknown request\n", 19);
  }
}

static void *share_loop(void *arg) {
  Share *sh = arg;
  while (!sh->stop) {
    struct pollfd p = {sh->fd, POLLIN, 0};
    if (poll(&p, 1, 100) <= 0) continue;
    int fd = accept(sh->fd, NULL, NULL);
    if (fd < 0) continue;
    serve(sh, fd);
    close(fd);
  }
  return NULL;
}

EXPORT int64_t uniffi_broadcoil_bind_fn_constructor_handshare_start(RustBuffer offers, RustBuffer code, int16_t port, RustCallStatus *st) {
  Share *sh = calloc(1, sizeof *sh);
  R r = rd(offers);
  sh->n = (size_t)r_be(&r, 4);
  sh->manifest = calloc(sh->n + 1, sizeof(char *));
  sh->dir = calloc(sh->n + 1, sizeof(char *));
  for (size_t i = 0; i < sh->n; i++) sh->manifest[i] = r_str(&r), sh->dir[i] = r_str(&r);
  free(offers.data);
  sh->code = arg_str(code);
  sh->fd = socket(AF_INET, SOCK_STREAM, 0);
  int one = 1;
  setsockopt(sh->fd, SOL_SOCKET, SO_REUSEADDR, &one, sizeof one);
  struct sockaddr_in a = {.sin_family = AF_INET, .sin_port = htons((uint16_t)port), .sin_addr.s_addr = htonl(INADDR_LOOPBACK)};
  socklen_t len = sizeof a;
  if (bind(sh->fd, (struct sockaddr *)&a, sizeof a) != 0 || listen(sh->fd, 8) != 0) {
    char *m = fmt("cannot listen on port %u: %s", (uint16_t)port, strerror(errno));
    refuse(st, m);
    free(m);
    close(sh->fd);
    free_strs(sh->manifest, sh->n); free_strs(sh->dir, sh->n); free(sh->code); free(sh);
    return 0;
  }
  getsockname(sh->fd, (struct sockaddr *)&a, &len);
  sh->port = ntohs(a.sin_port);
  pthread_create(&sh->th, NULL, share_loop, sh);
  return (int64_t)(intptr_t)sh;
}

EXPORT int64_t uniffi_broadcoil_bind_fn_clone_handshare(int64_t ptr, RustCallStatus *st) {
  return ptr;
}

EXPORT void uniffi_broadcoil_bind_fn_method_handshare_stop(int64_t ptr, RustCallStatus *st) {
  if (!__atomic_exchange_n(&S->stop, 1, __ATOMIC_SEQ_CST)) {
    pthread_join(S->th, NULL);
    close(S->fd);
  }
}

EXPORT void uniffi_broadcoil_bind_fn_free_handshare(int64_t ptr, RustCallStatus *st) {
  uniffi_broadcoil_bind_fn_method_handshare_stop(ptr, st);
  free_strs(S->manifest, S->n); free_strs(S->dir, S->n); free(S->code); free(S);
}

EXPORT int16_t uniffi_broadcoil_bind_fn_method_handshare_port(int64_t ptr, RustCallStatus *st) { return (int16_t)S->port; }

/** Bytes served so far. */
EXPORT int64_t uniffi_broadcoil_bind_fn_method_handshare_served(int64_t ptr, RustCallStatus *st) {
  return (int64_t)__atomic_load_n(&S->served, __ATOMIC_SEQ_CST);
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_hand_addresses(RustCallStatus *st) {
  char *a = "127.0.0.1";
  return ret_strs(&a, 1);
}

/** The packs a share offers: manifest and file names. */
EXPORT RustBuffer uniffi_broadcoil_bind_fn_func_hand_list(RustBuffer addr, RustBuffer code, RustCallStatus *st) {
  char *a = arg_str(addr), *c = arg_str(code), *host = NULL, line[65536];
  int port, fd = -1;
  W w = {0};
  size_t count = 0;
  w_be(&w, 0, 4);
  if (!split_addr(a, &host, &port) || (fd = connect_to(host, port)) < 0) {
    refuse(st, "cannot reach the share");
  } else {
    char *req = fmt("LIST\t%s\n", c);
    send_all(fd, req, strlen(req));
    free(req);
    while (read_line(fd, line, sizeof line) && strcmp(line, ".")) {
      if (!strncmp(line, "NO ", 3)) { refuse(st, "the share refused the code"); break; }
      char *names[4096];
      size_t n = 0;
      char *t = strchr(line, '\t');
      if (t) *t++ = 0;
      for (; t && n < 4096; n++) { names[n] = t; if ((t = strchr(t, '\t'))) *t++ = 0; }
      w_str(&w, line);
      w_be(&w, n, 4);
      for (size_t i = 0; i < n; i++) w_str(&w, names[i]);
      count++;
    }
  }
  for (int i = 0; i < 4; i++) w.d[i] = (uint8_t)(count >> (24 - 8 * i));
  if (fd >= 0) close(fd);
  free(a); free(c); free(host);
  if (st->code) { free(w.d); return NONE; }
  return w_done(&w);
}

static void *receive_loop(void *arg) {
  Recv *rv = arg;
  char line[256], buf[65536];
  mkdir(rv->into, 0777);
  for (size_t i = 0; i < rv->n && !rv->cancel && !rv->error; i++) {
    pthread_mutex_lock(&rv->mu);
    free(rv->file);
    rv->file = strdup(rv->names[i]);
    pthread_mutex_unlock(&rv->mu);
    int fd = connect_to(rv->host, rv->port);
    char *req = fmt("GET\t%s\t%s\t%s\n", rv->code, rv->manifest, rv->names[i]), *err = NULL;
    if (fd < 0) err = strdup("cannot reach the share");
    else if (!send_all(fd, req, strlen(req)) || !read_line(fd, line, sizeof line)) err = strdup("the share hung up");
    else if (!strncmp(line, "NO ", 3)) {
      err = fmt("%s: %s", rv->names[i], line + 3);
      rv->refused = !strcmp(line + 3, "refused");
    } else {
      long long size = atoll(line + 3), got = 0;
      char *path = fmt("%s/%s", rv->into, rv->names[i]);
      FILE *out = fopen(path, "wb");
      pthread_mutex_lock(&rv->mu);
      rv->total += size;
      pthread_mutex_unlock(&rv->mu);
      while (out && got < size && !rv->cancel) {
        ssize_t k = recv(fd, buf, sizeof buf, 0);
        if (k <= 0) break;
        fwrite(buf, 1, k, out);
        got += k;
        pthread_mutex_lock(&rv->mu);
        rv->done += k;
        pthread_mutex_unlock(&rv->mu);
      }
      if (out) fclose(out);
      if (!out) err = fmt("cannot write %s", path);
      else if (got < size && !rv->cancel) err = fmt("%s: cut short", rv->names[i]);
      free(path);
    }
    if (fd >= 0) close(fd);
    free(req);
    pthread_mutex_lock(&rv->mu);
    if (err) rv->error = err;
    pthread_mutex_unlock(&rv->mu);
  }
  pthread_mutex_lock(&rv->mu);
  if (rv->cancel && !rv->error) rv->error = strdup("cancelled");
  rv->finished = 1;
  pthread_mutex_unlock(&rv->mu);
  return NULL;
}

EXPORT int64_t uniffi_broadcoil_bind_fn_constructor_handreceive_start(RustBuffer addr, RustBuffer code, RustBuffer manifest, RustBuffer names,
                                                                      RustBuffer into, RustCallStatus *st) {
  Recv *rv = calloc(1, sizeof *rv);
  char *a = arg_str(addr);
  rv->code = arg_str(code), rv->manifest = arg_str(manifest), rv->names = arg_strs(names, &rv->n), rv->into = arg_str(into);
  rv->file = strdup("");
  pthread_mutex_init(&rv->mu, NULL);
  if (!split_addr(a, &rv->host, &rv->port) || !*rv->into) {
    refuse(st, !*rv->into ? "no folder to receive into" : "bad address: expected host:port");
    free(a); free(rv->host); free(rv->code); free(rv->manifest); free_strs(rv->names, rv->n); free(rv->into); free(rv->file); free(rv);
    return 0;
  }
  free(a);
  pthread_create(&rv->th, NULL, receive_loop, rv);
  return (int64_t)(intptr_t)rv;
}

EXPORT int64_t uniffi_broadcoil_bind_fn_clone_handreceive(int64_t ptr, RustCallStatus *st) {
  return ptr;
}

EXPORT void uniffi_broadcoil_bind_fn_method_handreceive_cancel(int64_t ptr, RustCallStatus *st) { V->cancel = 1; }

EXPORT void uniffi_broadcoil_bind_fn_free_handreceive(int64_t ptr, RustCallStatus *st) {
  Recv *rv = V;
  rv->cancel = 1;
  pthread_join(rv->th, NULL);
  free(rv->host); free(rv->code); free(rv->manifest); free_strs(rv->names, rv->n); free(rv->into); free(rv->file); free(rv->error); free(rv);
}

EXPORT RustBuffer uniffi_broadcoil_bind_fn_method_handreceive_progress(int64_t ptr, RustCallStatus *st) {
  Recv *rv = V;
  W w = {0};
  pthread_mutex_lock(&rv->mu);
  w_be(&w, rv->done, 8); w_be(&w, rv->total, 8); w_str(&w, rv->file); w_be(&w, rv->finished, 1);
  w_be(&w, rv->error != NULL, 1);
  if (rv->error) w_str(&w, rv->error);
  w_be(&w, rv->refused, 1);
  pthread_mutex_unlock(&rv->mu);
  return w_done(&w);
}
