package unnamed;

import android.content.Context;
import android.media.Image;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.CookieHandler;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;
import javax.net.ssl.SSLException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.HostnamesKt;

import org.maplibre.android.http.HttpLogger;
import org.maplibre.android.http.NativeHttpRequest;
import org.maplibre.android.log.Logger;

/**
 * One class serves many callback roles. kind picks the role and target holds the object that role
 * works on. Each method casts target to the type its role needs, so calling a method for a kind
 * whose target has another type throws ClassCastException.
 */
public class MultiTypeAdapter implements FrameBuffer, Callback, LocationCallback, ConnectionCallbacks, CompletionCallback, CookieJarStore, SpanMatcher, StringAppender, MenuCallback, ResultCallback, ValueSource, InstanceFactory, CancelCallback, LockHandle {
    public Object target;
    // selects which role this instance plays
    public final int kind;

    // ─────────────────────────────────────────────────────────────────────
    // CONSTRUCTORS
    // ─────────────────────────────────────────────────────────────────────
    public MultiTypeAdapter(int kind, boolean b) {
        this.kind = kind;
    }

    public MultiTypeAdapter(int kind) {
        this.kind = kind;
        // kind 10 gets a CacheStore. Every other kind gets a node provider, the API 26 one on SDK
        // 26 and later and the legacy one below that.
        switch (kind) {
            case 10:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                timeUnit.getClass();
                CacheStore store = new CacheStore(TimeSources.DEFAULT);
                target = store;
                break;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new NodeProviderApi26(this);
                } else {
                    target = new NodeProviderLegacy(this);
                }
                break;
        }

    }

    public MultiTypeAdapter(DataServiceClient client) {
        kind = 5;
        // Rejects a null client up front, not on first use.
        Objects.requireNonNull(client);
        target = client;
    }

    public MultiTypeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every key must be a String that passes ProviderKeys.check before anything is stored. The
     * stored map is an unmodifiable view, so later changes to the caller's map still show through.
     */
    public MultiTypeAdapter(Map map) {
        kind = 14;
        for (Object keyObj : map.keySet()) {
            ProviderKeys.check((String) keyObj);
        }
        target = Collections.unmodifiableMap(map);
    }

    /**
     * Fails fast on a null handler, as the DelegateHandle constructor does.
     */
    public MultiTypeAdapter(CookieHandler cookieHandler) {
        kind = 25;
        cookieHandler.getClass();
        target = cookieHandler;
    }

    /**
     * source is not stored; target is a fresh StateHolder that starts at false.
     */
    public MultiTypeAdapter(ConfigSource source) {
        kind = 15;
        Boolean b = Boolean.FALSE;
        StateHolder holder = new StateHolder(2, b);
        target = holder;
    }

    public MultiTypeAdapter(DelegateHandle delegate) {
        kind = 8;
        delegate.getClass();
        target = delegate;
    }

    public MultiTypeAdapter(LocationConsumer consumer) {
        // Holds the consumer weakly so this adapter does not keep it alive. Once it has been
        // collected, notifyLocation drops updates.
        kind = 28;
        target = new WeakReference<LocationConsumer>(consumer);
    }

    // ─────────────────────────────────────────────────────────────────────
    // INTERFACE METHODS
    // ─────────────────────────────────────────────────────────────────────
    @Override
    public void unlock() {
        // Must pair with lock(). If the current thread does not hold the ReentrantLock, unlock
        // throws IllegalMonitorStateException.
        ReentrantLock reentrantLock = (ReentrantLock) target;
        reentrantLock.unlock();
    }

    @Override
    public int getPixelStride2() {
        return ((Image.Plane) target).getPixelStride();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // kind 19 resumes the continuation with the failure only if it is not already in a final
        // state, so an ended continuation is not resumed again. kind 22 goes to
        // handleRequestError. Every other kind reports to the inspector listener.
        switch (this.kind) {
            case 19:
                ContinuationHandle continuation = (ContinuationHandle) target;
                if (!(continuation.state() instanceof FinalState)) {
                    FailureResult failure = new FailureResult(e);
                    continuation.resumeWith(failure);
                    return;
                }
                return;
            case 20:
            case 21:
            default:
                // A canceled call is not reported as an error.
                if (!call.isCanceled()) {
                    InspectorNetworkRequestListener listener = (InspectorNetworkRequestListener) target;
                    listener.onError(e.getMessage());
                }
                return;
            case 22:
                handleRequestError(call, e);
                return;
        }

    }

    @Override
    public void onConnectionChanged(ConnectionStatus result) {
        boolean success = result.errorCode == 0;
        DataServiceClient client = (DataServiceClient) target;
        if (success) {
            client.getRemoteService(null, client.scopes);


            return;
        }

        // On failure the result goes to the failed-connection listener if one is registered; with
        // none, it is dropped.
        ListenerHolder holder = client.connectionFailedListener;
        if (holder != null) {
            ((ConnectionFailedListener) holder.listener).onConnectionFailed(result);
        }

    }

    @Override
    public List loadCookies(HttpUrl url) {
        List emptyList = Collections.emptyList();
        url.getClass();
        try {
            Map<String, List<String>> map = ((CookieHandler) target).get(url.uri(), Collections.emptyMap());


            List cookies = null;
            map.getClass();
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                String key = entry.getKey();
                List<String> values = entry.getValue();
                if ("Cookie".equalsIgnoreCase(key) || "Cookie2".equalsIgnoreCase(key)) {


                    values.getClass();
                    if (!((Collection) values).isEmpty()) {


                        for (String header : values) {
                            if (cookies == null) {
                                // The list is created only when the first cookie header is
                                // reached, so a null list at the end means there were no values to
                                // parse.
                                cookies = new ArrayList();

                            }

                            header.getClass();
                            ArrayList<Cookie> decodedCookiesList = new ArrayList<>();

                            int length = header.length();
                            int pos = 0;
                            // Each pair ends at the next ';' or ',', and pos steps past that
                            // separator. For "a=1; $Path=/; b=\"x\"" the loop keeps a=1 and b=x.
                            while (pos < length) {
                                int pairEnd = ParseUtils.indexOfAny(pos, length, header, ";,");
                                int equalsSign = ParseUtils.indexOfChar(header, '=', pos, pairEnd);
                                int nameStart = ParseUtils.skipLeadingWhitespace(pos, equalsSign, header);
                                int nameEnd = ParseUtils.skipTrailingWhitespace(nameStart, equalsSign, header);
                                String name = header.substring(nameStart, nameEnd);
                                // Names starting with "$" are Cookie2 attribute names, not
                                // cookies, so they are skipped.
                                if (!StringUtilsKt.startsWith(name, "$", false)) {
                                    String value;
                                    // A pair with no '=' gets an empty value.
                                    if (equalsSign < pairEnd) {
                                        int valueStart = ParseUtils.skipLeadingWhitespace(equalsSign + 1, pairEnd, header);
                                        value = header.substring(valueStart, ParseUtils.skipTrailingWhitespace(valueStart, pairEnd, header));
                                    } else {
                                        value = "";
                                    }
                                    if (value.length() >= 2 && StringUtilsKt.startsWith(value, "\"", false) && value.endsWith("\"")) {
                                        value = value.substring(1, value.length() - 1);
                                    }


                                    // A name or value that still differs from its trimmed form
                                    // aborts the whole load, not just this pair.
                                    if (!Intrinsics.areEqual(StringsKt.trim(name).toString(), name)) {
                                        Failures.illegalArgument("name is not trimmed");

                                        return null;
                                    }


                                    if (!Intrinsics.areEqual(StringsKt.trim(value).toString(), value)) {
                                        Failures.illegalArgument("value is not trimmed");

                                        return null;
                                    }
                                    String host = url.host();
                                    host.getClass();
                                    // The cookie domain is the canonical form of the request host;
                                    // a host that cannot be canonicalized also aborts the load.
                                    String domain = HostnamesKt.toCanonicalHost(host);
                                    if (domain == null) {
                                        Failures.illegalArgument("unexpected domain: " + host);

                                        return null;
                                    }


                                    // The header carries no attributes, so every cookie gets the
                                    // same fixed expiry, path "/", and all four flags false.
                                    Cookie cookie = new Cookie.Builder().name(name).value(value).domain(domain).build();
                                    decodedCookiesList.add(cookie);

                                }
                                pos = pairEnd + 1;
                            }
                            cookies.addAll(decodedCookiesList);
                        }

                    }

                }

            }
            if (cookies == null) {
                return emptyList;

            }

            List unmodifiableList = Collections.unmodifiableList(cookies);
            unmodifiableList.getClass();

            return unmodifiableList;
        } catch (IOException e) {
            PlatformLog logger = PlatformLog.instance;
            PlatformLog platformLog = PlatformLog.instance;
            StringBuilder sb = new StringBuilder();
            sb.append("Loading cookies failed for ");
            // The logged URL is url resolved against "/..." rather than url itself, so its real
            // path is not written out.
            HttpUrl.Builder builder = null;
            try {
                HttpUrl.Builder candidate = url.newBuilder("/...");
                builder = candidate;
            } catch (IllegalArgumentException unused) {
            }
            HttpUrl redacted = null;
            if (builder != null) {
                redacted = builder.build();
            }
            redacted.getClass();
            sb.append(redacted);
            String message = sb.toString();
            platformLog.getClass();
            PlatformLog.log(5, message, e);

            return emptyList;
        }
    }

    @Override
    public void updateSelection(MenuModel menu, boolean allMenusAreClosing) {
        int length;
        CompatDelegate delegate = (CompatDelegate) target;
        MenuModel root = menu.rootMenu();
        boolean isSubMenu = root != menu;
        if (isSubMenu) {
            menu = root;
        }
        PanelState[] panels = delegate.panels;

        if (panels != null) {
            length = panels.length;
        } else {
            length = 0;
        }
        PanelState[] candidates = panels;
        PanelState found = null;
        int index = 0;
        while (true) {
            if (index < length) {
                PanelState panel = candidates[index];
                if (panel != null && panel.menu == menu) {
                    found = panel;

                    break;
                }
                index++;
            } else {

                break;
            }
        }
        if (found != null) {
            if (isSubMenu) {
                delegate.closePanelMenu(found.featureId, found, root);
                delegate.closePanel(found, true);

            } else {
                delegate.closePanel(found, allMenusAreClosing);

            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 17:
                boolean isCodecError = th instanceof MediaCodec.CodecException;
                EncoderErrorListener listener = (EncoderErrorListener) ((CodecSession) target).errorListener;
                if (isCodecError) {
                    Throwable codecError = (MediaCodec.CodecException) th;
                    listener.onError(1, codecError.getMessage(), codecError);
                    return;
                } else {
                    listener.onError(0, th.getMessage(), th);

                    return;
                }
            case 21:
                ((CallbackHandle) target).fail(th);

                return;
            default:
                ((ClosableResource) target).close();


        }

    }

    @Override
    public void onSuccess() {
        onSuccess(null);
    }

    @Override
    public Object current() {
        return get();
    }

    @Override
    public void onCancelled(CancelSignal signal) {
        onCancel();
    }

    @Override
    public void onCancel() {
        switch (kind) {
            case 7:
                CancellableTask.finish((CancellableTask) target, true);
                break;
            case 8:
            default:
                TaskState taskState = (TaskState) target;
                taskState.status = 3;
        }
    }

    @Override
    public int getRowStride2() {
        return ((Image.Plane) target).getRowStride();
    }

    @Override
    public StringBuilder appendTo(StringBuilder target) {
        String sep = "";
        for (Object entryObj : ((Map) (this.target)).entrySet()) {
            target.append(sep);
            Map.Entry entry = (Map.Entry) entryObj;
            String key = (String) entry.getKey();
            ConfigValue value = (ConfigValue) entry.getValue();
            target.append(key);
            if (Boolean.TRUE.equals(value.get())) {
                value.asNested().appendTo(target);
            } else {
                target.append("=");
                value.appendValue(target);
            }
            sep = ", ";
        }
        return target;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 17:
                Void result = (Void) obj;

                break;

            case 21:
                CallbackHandle handle = (CallbackHandle) target;
                try {

                    handle.complete(obj);
                } catch (Throwable error) {

                    handle.fail(error);
                }

                break;

            default:
                Void result1 = (Void) obj;

                break;
        }

    }

    /**
     * Always returns false; no extra actions are handled.
     */
    public boolean dispatchExtras(int btnPos, int i, Bundle bundle) {


        return false;
    }

    public NodeInfo getSecondOption(int i) {

        return null;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 14:
                return (Map) target;
            default:
                String packageName = ((Context) ((Provider) target).get()).getPackageName();
                if (packageName == null) {
                    ProvisionErrors.report("Cannot return null from a non-@Nullable @Provides method");
                    return null;
                } else {

                    return packageName;
                }
        }

    }

    @Override
    public void onStop() {
        switch (kind) {
            case 7:
                CancellableTask.finish((CancellableTask) target, false);
                break;
            default:
                TaskState taskState = (TaskState) target;
                taskState.status = 3;

        }
    }

    @Override
    public DelegateHandle getDelegate() {

        return (DelegateHandle) target;
    }

    public NodeInfo getFirstOption(int i) {

        return null;
    }

    @Override
    public void onLocationFailure(Exception exc) {
        // Location failures are only logged; no retry is started here.
        Logger.e("Mbgl-LocationComponent", "Failed to obtain location update", exc);

    }


    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 19:
                ContinuationHandle continuation = (ContinuationHandle) target;
                continuation.resumeWith(response);
                break;
            case 20:
            case 21:
            default: {
                InspectorNetworkRequestListener listener = (InspectorNetworkRequestListener) target;
                Headers headers = response.headers();
                HashMap<String, String> hashMap = new HashMap<>();
                // Names are collected case-insensitively, so "Content-Type" and "content-type"
                // become one map key holding the value headers.get returns for it.
                TreeSet<String> treeSet = new TreeSet<>(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
                int size = headers.size();
                int index = 0;
                while (index < size) {
                    String name = headers.name(index);
                    treeSet.add(name);
                    index = index + 1;

                }
                Set<String> headerNames = Collections.unmodifiableSet(treeSet);
                headerNames.getClass();
                Iterator<String> it = headerNames.iterator();

                while (it.hasNext()) {
                    String keyObj = it.next();
                    hashMap.put(keyObj, headers.get(keyObj));

                }
                // Headers are sent before any body data, and onCompletion only after the whole
                // body has been read.
                listener.onHeaders(response.code(), hashMap);

                ResponseBody body = response.body();
                try {
                    try {
                        if (body != null) {
                            InputStream stream = body.byteStream();
                            // A reader keeps a character split across two reads whole.
                            InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                            char[] buffer = new char[8192];
                            try {
                                while (true) {
                                    int len = reader.read(buffer);
                                    if (len == -1) {

                                        break;
                                    } else {
                                        listener.onData(new String(buffer, 0, len));
                                    }
                                }
                            } catch (Throwable readError) {
                                // close the stream without hiding the original failure
                                CloseableKt.closeFinally(stream, readError);
                                throw readError;
                            }
                            stream.close();
                        }
                        listener.onCompletion();
                    } catch (Throwable bodyError) {
                        CloseableKt.closeFinally(body, bodyError);
                        throw bodyError;
                    }
                    CloseableKt.closeFinally(body, null);
                } catch (IOException e) {
                    listener.onError(e.getMessage());
                }
                break;
            }
            case 22: {
                // Logs the outcome, then passes the whole body and the caching headers to the
                // native request. Non-success codes still deliver their body.
                Headers responseHeaders = response.headers();
                boolean successful = response.isSuccessful();
                String message = response.message();
                int code = response.code();
                if (successful) {
                    HttpLogger.log(2, "[HTTP] Request was successful (code = " + code + ").");

                } else {
                    if (TextUtils.isEmpty(message)) {
                        message = "No additional information";
                    }
                    HttpLogger.log(3, "[HTTP] Request with response = " + code + ": " + message);

                }
                ResponseBody body2 = response.body();
                if (body2 == null) {
                    HttpLogger.log(6, "[HTTP] Received empty response body");


                } else {
                    byte[] bytes;
                    try {
                        bytes = body2.bytes();
                    } catch (IOException e) {
                        handleRequestError(call, e);
                        return;
                    } finally {
                        // The response is closed whether or not the body was read. On a read
                        // failure the error goes to handleRequestError and nothing else is
                        // delivered.
                        response.close();
                    }
                    NativeHttpRequest nativeHttpRequest = (NativeHttpRequest) target;
                    int statusCode = response.code();
                    // Absent headers are passed on as null.
                    String etag = responseHeaders.get("ETag");
                    if (etag == null) {
                        etag = null;

                    }
                    String lastModified = responseHeaders.get("Last-Modified");
                    if (lastModified == null) {
                        lastModified = null;

                    }
                    String cacheControl = responseHeaders.get("Cache-Control");
                    if (cacheControl == null) {
                        cacheControl = null;

                    }
                    String expires = responseHeaders.get("Expires");
                    if (expires == null) {
                        expires = null;

                    }
                    String retryAfter = responseHeaders.get("Retry-After");
                    if (retryAfter == null) {
                        retryAfter = null;

                    }
                    String xRateLimitReset = responseHeaders.get("x-rate-limit-reset");
                    if (xRateLimitReset == null) {
                        xRateLimitReset = null;

                    }
                    nativeHttpRequest.onResponse(statusCode, etag, lastModified, cacheControl, expires, retryAfter, xRateLimitReset, bytes);

                }
                break;
            }

        }

    }

    @Override
    public void saveCookies(HttpUrl url, List list) {
        url.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Cookie next = (Cookie) it.next();

            next.getClass();
            arrayList.add(next.toString$okhttp(true));
        }
        Map headers = MapUtils.mapOf(new Pair("Set-Cookie", arrayList));
        try {
            ((CookieHandler) target).put(url.uri(), headers);


        } catch (IOException e) {
            PlatformLog logger = PlatformLog.instance;
            PlatformLog platformLog = PlatformLog.instance;
            StringBuilder sb = new StringBuilder();
            sb.append("Saving cookies failed for ");
            HttpUrl.Builder builder = null;
            try {
                HttpUrl.Builder candidate = url.newBuilder("/...");
                builder = candidate;
            } catch (IllegalArgumentException unused) {
            }
            HttpUrl redacted = null;
            if (builder != null) {
                redacted = builder.build();
            }
            redacted.getClass();
            sb.append(redacted);
            String message = sb.toString();
            platformLog.getClass();
            PlatformLog.log(5, message, e);


        }
    }

    @Override
    public void onFragmentResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        FragmentController controller = (FragmentController) target;
        LaunchedRequest request = (LaunchedRequest) controller.launchedRequests.pollLast();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = request.who;
        int requestCode = request.requestCode;
        FragmentEntry fragment = controller.fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        } else {
            fragment.onActivityResult(requestCode, result.resultCode, result.data);
        }
    }

    @Override
    public void notifyLocation(LocationUpdate location) {
        LocationConsumer consumer = (LocationConsumer) ((WeakReference) target).get();
        if (consumer != null) {

            consumer.updateLocation(location.getLocation(), false);
        }
    }

    @Override
    public ByteBuffer getBuffer2() {
        return ((Image.Plane) target).getBuffer();
    }

    @Override
    public boolean onSubMenuSelected(MenuModel menu) {
        CompatDelegate delegate = (CompatDelegate) target;
        // Only a root menu triggers onMenuOpened, and only when the menu is enabled, the window
        // has a callback and the delegate is not destroyed. The method returns true in every case.
        if (menu == menu.rootMenu()) {
            if (delegate.menuEnabled) {
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null) {
                    if (!delegate.destroyed) {
                        callback.onMenuOpened(108, menu);

                    }
                }
            }

            return true;
        }

        return true;
    }

    @Override
    public Object asSelf() {
        return this;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "ResolvedFeatureGroup(features=" + (LinkedHashSet) target + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public Object createEnumMap() {
        Type type = (Type) target;
        if (type instanceof ParameterizedType) {
            Type argType = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0];
            if (argType instanceof Class) {
                Class enumClass = (Class) argType;
                EnumMap enumMap = new EnumMap(enumClass);

                return enumMap;
            }

            Failures.invalidValue(type, "Invalid EnumMap type: ");


            return null;
        }


        Failures.invalidValue(type, "Invalid EnumMap type: ");

        return null;


    }

    @Override
    public boolean onSpanMatch(CharSequence charSequence, int start, int end, MatchState state) {
        if (!TextUtils.equals(charSequence.subSequence(start, end), (String) target)) {
            return true;
        }

        // Keeps the low two bits, sets bit 4 and clears all others. For example flags 11 becomes
        // 7.
        state.flags = (state.flags & 3) | 4;
        return false;
    }

    @Override
    public void lock() {

        ((ReentrantLock) target).lock();
    }

    /**
     * Classifies the failure for the native request. Routing, DNS, socket, protocol and SSL errors
     * count as connection errors. InterruptedIOException, which includes socket timeouts, counts
     * as temporary. Anything else is permanent.
     */
    public void handleRequestError(Call rqCall, Exception exception) {
        // A null message is replaced so the native side always gets text.
        String errorMessage = exception.getMessage() != null ? exception.getMessage() : "Error processing the request";
        // 0 = connection error, 1 = temporary error, 2 = permanent error
        int type;
        if (exception instanceof NoRouteToHostException || exception instanceof UnknownHostException || exception instanceof SocketException || exception instanceof ProtocolException || exception instanceof SSLException) {
            type = 0;
        } else if (exception instanceof InterruptedIOException) {
            type = 1;
        } else {
            type = 2;
        }

        if (rqCall != null) {
            Request request = rqCall.request();
            if (request != null) {
                String rqUrl = request.url().toString();
                // A temporary error logs at 3, a connection error at 4 and a permanent error at 5.
                // Logging is skipped without a call or request, but handleFailure is always
                // called.
                int verbosity = 5;
                if (type == 1) {
                    verbosity = 3;
                } else if (type == 0) {
                    verbosity = 4;
                }
                String errorType = "permanent";
                if (type == 1) {
                    errorType = "temporary";
                } else if (type == 0) {
                    errorType = "connection";
                }
                HttpLogger.log(verbosity, "Request failed due to a " + errorType + " error: " + errorMessage + " " + rqUrl);

            }
        }

        ((NativeHttpRequest) target).handleFailure(type, errorMessage);
    }
}
