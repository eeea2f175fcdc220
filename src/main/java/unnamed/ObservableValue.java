/*
 * Serves three roles through one set of untyped fields, so each field's runtime type depends on
 * how the instance was created and used. As an observable, the value sits in an AtomicReference,
 * lock guards a version counter and the listener map and set, and setState bumps the version and
 * notifies registrations outside the lock. As an OkHttp callback, the same fields hold the
 * networking module, React context, devtools id, response type and request id, and each response
 * is turned into events. build() checks biometric prompt settings and copies them into a fresh
 * instance, while close() cancels a stored job once and launches a block.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.NetworkingModule;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

// Shared holder: observable state, network response callback and prompt info builder.
public final class ObservableValue implements ValueObservable, Callback {
    /**
     * Monitor for listener bookkeeping in the observable role; holds the NetworkingModule in the
     * callback role, the prompt title in build(), and the CoroutineScope that close() launches in.
     */
    public Object lock;
    /**
     * HashMap from listener to its registration in the observable role; the devtools request id in
     * the callback role; read as the subtitle by build(). close() synchronizes on it.
     */
    public Object listenerMap;
    /**
     * AtomicReference with the current value, shared with every registration; the React context in
     * the callback role; read as the description by build().
     */
    public Object state;
    /**
     * CopyOnWriteArraySet of registrations in the observable role; the response type string for
     * callbacks; the negative button text in build(); the Job that close() cancels.
     */
    public Object listenerSet;
    /**
     * True while a setState notification pass runs; for callbacks it enables progress reading of
     * text bodies; the confirmation flag in build(); the closed flag in close().
     */
    public boolean active;
    /**
     * Change counter bumped by setState; the request id for callbacks; the authenticator bitmask
     * in build().
     */
    public int version;

    /**
     * Sets up the observable role with version 0, no pass running and empty listener collections.
     */
    public ObservableValue(Object initial) {
        lock = new Object();
        version = 0;
        active = false;
        listenerMap = new HashMap<>();
        listenerSet = new CopyOnWriteArraySet<>();
        state = new AtomicReference<>(initial);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Headers headers = response.headers();
        String responseType = (String) this.listenerSet;
        ReactApplicationContext context = (ReactApplicationContext) this.state;
        String devToolsRequestId = (String) listenerMap;
        int requestId = version;
        ResponseBody body = response.body();
        Request request = response.request();
        NetworkingModule module = (NetworkingModule) this.lock;
        // Once the module is shutting down, the response is dropped with no events and the request
        // is not removed.
        if (!module.shuttingDown) {
            module.removeRequest(requestId);
            // The header event goes out before the body is touched; the length is 0 with no body,
            // and OkHttp reports -1 when the length is unknown.
            ResponseEvents.onResponseReceived((ReactApplicationContext) this.state, version, devToolsRequestId, request.url().toString(), response.code(), ResponseEvents.toHeaderMap(headers), body != null ? body.contentLength() : 0L);
            try {
                if (body == null) {
                    ResponseEvents.onRequestError(context, requestId, devToolsRequestId, "Response body is null", null);
                    return;
                }
                String encoding = headers.get("Content-Encoding");
                // The comparison ignores case, so "GZIP" also matches; a missing header gives null
                // and no match.
                if ("gzip".equalsIgnoreCase(encoding == null ? null : encoding)) {
                    GzipSource gzip = new GzipSource(body.source());
                    String contentType = headers.get("Content-Type");
                    if (contentType == null) {
                        contentType = null;
                    }
                    MediaType mediaType;
                    if (contentType != null) {
                        mediaType = null;
                        try {
                            mediaType = MediaType.get(contentType);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the media type unset
                        }
                    } else {
                        mediaType = null;
                    }
                    // Length -1 marks the decompressed size as unknown, so the success events
                    // below report -1 for gzip bodies.
                    body = ResponseBody.create(mediaType, -1L, Okio.buffer(gzip));
                }
                // With no handlers at all, even a "blob" response falls through to the inline
                // path, where it matches neither text nor base64 and is sent as an empty string.
                Iterator iterator = module.responseHandlers.iterator();
                ResponseBodyHandler handler;
                // the first registered handler takes blob responses, otherwise the body is read here
                do {
                    if (!iterator.hasNext()) {
                        // With progress enabled, text is passed to readWithProgress instead of
                        // being read whole, and no onTextReceived is sent from here.
                        if (active && Intrinsics.areEqual(responseType, "text")) {
                            module.readWithProgress(requestId, devToolsRequestId, body);
                            ResponseEvents.onRequestSuccess(context, requestId, devToolsRequestId, body.contentLength());
                            return;
                        }
                        // The empty default means types other than text and base64, and a failed
                        // text read, still send onTextReceived with an empty string.
                        String data = "";
                        if (Intrinsics.areEqual(responseType, "text")) {
                            try {
                                data = body.string();
                            } catch (IOException e) {
                                // Read failures on HEAD responses are not reported, since HEAD
                                // responses carry no body.
                                if (!Intrinsics.areEqual(request.method(), "HEAD")) {
                                    ResponseEvents.onRequestError(context, requestId, devToolsRequestId, e.getMessage(), e);
                                }
                            }
                        } else if (Intrinsics.areEqual(responseType, "base64")) {
                            // NO_WRAP keeps the encoded string on one line with no line breaks.
                            data = Base64.encodeToString(body.bytes(), Base64.NO_WRAP);
                        }
                        ResponseEvents.onTextReceived(context, requestId, devToolsRequestId, data, responseType);
                        ResponseEvents.onRequestSuccess(context, requestId, devToolsRequestId, body.contentLength());
                        return;
                    }
                    ResponseBodyHandler next;
                    handler = next = (ResponseBodyHandler) iterator.next();
                    ((BlobResponseHandler) next).getClass();
                    responseType.getClass();
                } while (!responseType.equals("blob"));
                byte[] bytes = body.bytes();
                ResponseEvents.onBlobReceived(context, requestId, devToolsRequestId, ((BlobResponseHandler) handler).toResponseData(bytes), bytes);
                ResponseEvents.onRequestSuccess(context, requestId, devToolsRequestId, body.contentLength());
            } catch (IOException e) {
                ResponseEvents.onRequestError(context, requestId, devToolsRequestId, e.getMessage(), e);
            } catch (OutOfMemoryError e) {
                // An OutOfMemoryError while buffering a large body becomes an error event with a
                // fixed message instead of propagating.
                ResponseEvents.onRequestError(context, requestId, devToolsRequestId, "Out of memory while processing network response", null);
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        int requestId = version;
        NetworkingModule module = (NetworkingModule) this.lock;
        // As in onResponse, nothing happens after shutdown; otherwise the request is removed
        // before the error event.
        if (module.shuttingDown) {
            return;
        }
        module.removeRequest(requestId);
        String message = e.getMessage();
        // A null message falls back to the exception's class name, so a SocketTimeoutException
        // without a message gives "Error while executing request: SocketTimeoutException".
        String error = message == null ? "Error while executing request: ".concat(e.getClass().getSimpleName()) : message;
        ResponseEvents.onRequestError((ReactApplicationContext) state, requestId, (String) listenerMap, error, e);
    }

    /**
     * Each failed check calls Errors.illegalArgument and then returns null. The title must be
     * non-empty, the authenticator mask must be a supported combination, and negative text must be
     * present exactly when device credential is not allowed.
     */
    public ObservableValue build() {
        if (!TextUtils.isEmpty((CharSequence) this.lock)) {
            if (!AuthenticatorUtils.isSupportedCombination(version)) {
                int authenticators;
                // Known masks are named in the message: 15, 255, 32768, 32783 and 33023 map to the
                // labels below, and any other mask prints as its number.
                throw new IllegalArgumentException(new StringBuilder("Authenticator combination is unsupported on API ")
                        .append(Build.VERSION.SDK_INT).append(": ")
                        .append((authenticators = version) != 15
                        ? authenticators != 255
                        ? authenticators != 32768
                        ? authenticators != 32783 ? authenticators != 33023 ? String.valueOf(authenticators) : "BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
                        : "BIOMETRIC_STRONG | DEVICE_CREDENTIAL" : "DEVICE_CREDENTIAL" : "BIOMETRIC_WEAK"
                        : "BIOMETRIC_STRONG").toString());
            }
            int authenticators = version;
            boolean credentialAllowed;
            // A mask of 0 skips the helper and counts as credential not allowed, so negative text
            // is then required.
            if (authenticators != 0) {
                credentialAllowed = AuthenticatorUtils.isDeviceCredentialAllowed(authenticators);
            } else {
                credentialAllowed = false;
            }
            // Together with the next check this makes negative text and device credential mutually
            // exclusive: exactly one of them must be present.
            if (TextUtils.isEmpty((String) this.listenerSet) && !credentialAllowed) {
                Errors.illegalArgument("Negative text must be set and non-empty.");
                return null;
            }
            if (!TextUtils.isEmpty((String) this.listenerSet) && credentialAllowed) {
                Errors.illegalArgument("Negative text must not be set if device credential authentication is allowed.");
                return null;
            }
            CharSequence title = (CharSequence) this.lock;
            String subtitle = (String) listenerMap;
            CharSequence description = (CharSequence) this.state;
            String negativeText = (String) this.listenerSet;
            boolean confirmationRequired = active;
            int allowedAuthenticators = version;
            // The int constructor leaves every field at its default, so only the values copied
            // below are set on the result.
            ObservableValue info = new ObservableValue(0);
            info.lock = title;
            info.state = subtitle;
            info.listenerMap = description;
            info.listenerSet = negativeText;
            info.active = confirmationRequired;
            info.version = allowedAuthenticators;
            return info;
        }
        Errors.illegalArgument("Title must be set and non-empty.");
        return null;
    }

    /**
     * Only the first call does the work: it marks the instance closed, then cancels and drops the
     * stored job under the listenerMap monitor; later calls return early and launch nothing.
     */
    public void close() {
        synchronized (listenerMap) {
            if (active) {
                return;
            }
            active = true;
            Job job = (Job) this.listenerSet;
            if (job != null) {
                job.cancel(null);
            }
            this.listenerSet = null;
        }
        // The launch happens after the monitor is released, in the scope held by lock.
        Coroutines.launch((CoroutineScope) lock, null, null, new SuspendBlock(this, null, 14), 3);
    }

    /**
     * The caller must hold lock, as addListener and removeListener do; a listener that was never
     * added is ignored.
     */
    public void removeListenerInternal(ValueListener listener) {
        ListenerRegistration registration = (ListenerRegistration) ((HashMap) listenerMap).remove(listener);
        if (registration != null) {
            registration.active.set(false);
            ((CopyOnWriteArraySet) listenerSet).remove(registration);
        }
    }

    /**
     * Objects.equals on the swapped-out value means a write of an equal value, null over null
     * included, returns without bumping the version or notifying.
     */
    public void setState(Object value) {
        int currentVersion;
        Iterator iterator;
        synchronized (this.lock) {
            if (Objects.equals(((AtomicReference) state).getAndSet(value), value)) {
                return;
            }
            currentVersion = version + 1;
            version = currentVersion;
            // If another thread is already notifying, only the version is bumped; that thread sees
            // the change on its recheck below and runs another pass.
            if (active) {
                return;
            }
            active = true;
            // The CopyOnWriteArraySet iterator is a snapshot, so registrations added during the
            // pass are not visited in it.
            iterator = ((CopyOnWriteArraySet) listenerSet).iterator();
        }
        // keep notifying until no newer version arrived during the pass
        while (true) {
            if (iterator.hasNext()) {
                ((ListenerRegistration) iterator.next()).update(currentVersion);
                continue;
            }
            Object lockObject;
            lockObject = this.lock;
            synchronized (lockObject) {
                // Worked example: thread A sets a value and notifies with version 1; meanwhile
                // thread B sets another, making version 2, and returns at the active check. A's
                // recheck sees 2 ≠ 1, takes a fresh iterator and notifies with 2, then stops once
                // no further change arrived.
                if (version == currentVersion) {
                    active = false;
                    return;
                }
                iterator = ((CopyOnWriteArraySet) listenerSet).iterator();
                currentVersion = version;
            }
        }
    }

    /**
     * Adding the same listener again replaces its old registration. The registration reads the
     * shared AtomicReference, and update(0) runs after the lock is released.
     */
    @Override
    public void addListener(Executor executor, ValueListener listener) {
        ListenerRegistration registration;
        synchronized (lock) {
            removeListenerInternal(listener);
            registration = new ListenerRegistration((AtomicReference) state, executor, listener);
            ((HashMap) listenerMap).put(listener, registration);
            ((CopyOnWriteArraySet) listenerSet).add(registration);
        }
        registration.update(0);
    }

    @Override
    public Future getResult() {
        Object value = ((AtomicReference) state).get();
        // A stored Failure becomes a failed future carrying its cause; any other value, null
        // included, becomes a completed one.
        if (value instanceof Failure) {
            Throwable cause = ((Failure) value).cause;
            return CompletableFuture.failedFuture(cause);
        }
        return CompletableFuture.completedFuture(value);
    }

    @Override
    public void removeListener(ValueListener listener) {
        synchronized (lock) {
            removeListenerInternal(listener);
            return;
        }
    }

    /**
     * Leaves lock and the collections null with active true; synchronizing on a null lock throws,
     * so the observer methods need the one-argument constructor.
     */
    public ObservableValue() {
        lock = null;
        listenerMap = null;
        state = null;
        listenerSet = null;
        active = true;
        version = 0;
    }

    /**
     * Leaves all fields at Java defaults (null, false and 0); build() fills them afterwards.
     */
    public ObservableValue(int unused) {}
}
