/*
 * Runs one of nine function bodies, chosen by kind, against owner, which each case casts to the
 * module type it expects. Cases 0 to 3, 5 and 6 treat the second argument as a promise: they
 * settle it directly or hand it to the permission requester or the legacy modules proxy. Cases 4,
 * 7 and the default take a plain value as the second argument instead. Every case returns
 * Unit.INSTANCE, and any Throwable that escapes, checked or not, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;

import com.facebook.react.bridge.ReadableArray;

import expo.modules.adapters.react.NativeModulesProxy;
import expo.modules.font.RenderToImageOptions;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.jni.JavaCallback;
import expo.modules.kotlin.jni.PromiseImpl;
import expo.modules.kotlin.modules.Module;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

public final class ModuleLambda implements Function2 {

    /**
     * Values above 7, or below 0, all take the default branch.
     */
    public final int kind;

    /**
     * The runtime type of owner must match the cast in the chosen case, for example
     * NotificationPermissionsModule for kind 0, or a NativeThunk whose invoke returns a
     * ConfigHolder for kind 7. A mismatch throws ClassCastException.
     */
    public final Object owner;

    public ModuleLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argsObj, Object promiseObj) {
        try {
            Object[] args;
            PromiseLike promise;
            switch (this.kind) {
                case 0:
                    {
                        args = (Object[]) argsObj;
                        promise = (PromiseLike) promiseObj;
                        // Calling getClass() on a null args array or promise throws
                        // NullPointerException before any other work is done.
                        args.getClass();
                        promise.getClass();
                        // Below API 33 no permission request is made. The promise resolves at once
                        // with status "granted" and granted set to true.
                        if (Build.VERSION.SDK_INT < 33) {
                            Pair[] pairs = new Pair[2];
                            pairs[0] = new Pair<String, String>("status", "granted");
                            Boolean b = Boolean.TRUE;
                            pairs[1] = new Pair<String, Boolean>("granted", b);
                            promise.resolveMap(MapsKt.mapOf(pairs));
                        } else {
                            PermissionRequester requester = ((NotificationPermissionsModule) this.owner).getAppContext().getPermissions();
                            // When no requester is available, the CodedException with
                            // ERR_NO_PERMISSIONS is thrown out of invoke rather than passed to the
                            // promise.
                            if (requester == null) {
                                throw new CodedException("ERR_NO_PERMISSIONS", "Permissions are not available.", null);
                            }
                            PermissionRequester.requestPermissions(requester, promise, "android.permission.POST_NOTIFICATIONS");
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        args = (Object[]) argsObj;
                        promise = (PromiseLike) promiseObj;
                        args.getClass();
                        promise.getClass();
                        PermissionRequester requester = ((BroadmeshBluetoothModule) this.owner).getAppContext().getPermissions();
                        String[] names;
                        // API 31 and up asks for the Bluetooth scan, advertise and connect
                        // permissions; older levels ask only for fine location.
                        if (Build.VERSION.SDK_INT >= 31) {
                            names = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT"};
                        } else {
                            names = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                        }
                        PermissionRequester.requestPermissions(requester, promise, Arrays.copyOf(names, names.length));
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        args = (Object[]) argsObj;
                        promise = (PromiseLike) promiseObj;
                        args.getClass();
                        promise.getClass();
                        // args[0] is the session name. Any existing session is stopped and cleared
                        // before a new one is created, so if creation fails the module is left
                        // with no session.
                        String name = (String) args[0];
                        TalkModule talk = (TalkModule) this.owner;
                        TalkSession previousSession = talk.talkSession;
                        if (previousSession != null) {
                            previousSession.stop();
                        }
                        talk.talkSession = null;
                        try {
                            Context context = talk.getAppContext().contextHolder.getContext();
                            if (context == null) {
                                // This is thrown inside the try, so it is caught below and
                                // reported as ERR_NEARBY with this message rather than escaping
                                // invoke.
                                throw new CodedException("ERR_NO_CONTEXT", "The app is not ready.", null);
                            }
                            Context applicationContext = context.getApplicationContext();
                            applicationContext.getClass();
                            TalkSessionListener listener1 = new TalkSessionListener(talk, 0);
                            TalkSessionListener listener2 = new TalkSessionListener(talk, 1);
                            // The new session is stored on the module before its id resolves the
                            // promise.
                            promise.resolveValue((talk.talkSession = new TalkSession(applicationContext, name, listener1, listener2)).id);
                        } catch (Exception exception) {
                            String message = exception.getMessage();
                            // Falls back to a fixed message when the exception carries none.
                            promise.reject("ERR_NEARBY", message == null ? "The local network is not there." : message, exception);
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        args = (Object[]) argsObj;
                        promise = (PromiseLike) promiseObj;
                        args.getClass();
                        promise.getClass();
                        PermissionRequester requester = ((RadioModule) this.owner).getAppContext().getPermissions();
                        // On API 33 and up, the list is the Bluetooth scan and connect permissions
                        // plus POST_NOTIFICATIONS, three names in all. API 31 and 32 get the two
                        // Bluetooth names, and older levels get fine location only.
                        int sdkInt = Build.VERSION.SDK_INT;
                        String[] names;
                        if (sdkInt >= 33) {
                            String[] names1;
                            if (sdkInt >= 31) {
                                names1 = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
                            } else {
                                names1 = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                            }
                            int length = names1.length;
                            // Copying to length + 1 leaves one trailing null slot, which the next
                            // line fills with POST_NOTIFICATIONS.
                            Object[] expanded = Arrays.copyOf(names1, length + 1);
                            expanded[length] = "android.permission.POST_NOTIFICATIONS";
                            names = (String[]) expanded;
                        } else if (sdkInt >= 31) {
                            names = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
                        } else {
                            names = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                        }
                        PermissionRequester.requestPermissions(requester, promise, Arrays.copyOf(names, names.length));
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        args = (Object[]) argsObj;
                        args.getClass();
                        promiseObj.getClass();
                        // In this case the second parameter is a String value, not a promise.
                        String value = (String) promiseObj;
                        Activity activity = ((ReactHostModule) this.owner).getAppContext().getCurrentActivity();
                        // A reload happens only when the current activity is a HostReactActivity
                        // whose React delegate is not null. Otherwise the call returns Unit with
                        // no effect and no error.
                        HostReactActivity reactActivity = activity instanceof HostReactActivity ? (HostReactActivity) activity : null;
                        if (reactActivity != null) {
                            ReactDelegateHandle reactDelegate = reactActivity.reactActivityDelegate.getReactDelegate();
                            if (reactDelegate != null) {
                                reactDelegate.reload();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        args = (Object[]) argsObj;
                        promise = (PromiseLike) promiseObj;
                        args.getClass();
                        promise.getClass();
                        // args[0] is the text to draw and args[1] holds the render options.
                        Object textArg = args[0];
                        RenderToImageOptions options = (RenderToImageOptions) args[1];
                        String text = (String) textArg;
                        FontLoader fontLoader = FontLoader.INSTANCE;
                        String fontFamily = options.getFontFamily();
                        Module module = (FontRendererModule) this.owner;
                        Context context = module.getAppContext().contextHolder.getContext();
                        if (context == null) {
                            // The context is fetched again and re-checked at each of three points.
                            // A null at any of them throws ContextMissingException out of invoke,
                            // without settling the promise.
                            throw new ContextMissingException(2);
                        }
                        AssetManager assets = context.getAssets();
                        fontLoader.getClass();
                        fontFamily.getClass();
                        Typeface typeface = fontLoader.loadTypeface(fontFamily, new FontVariant(0, -1), assets);
                        Context resourcesContext = module.getAppContext().contextHolder.getContext();
                        if (resourcesContext == null) {
                            throw new ContextMissingException(2);
                        }
                        float density = resourcesContext.getResources().getDisplayMetrics().density;
                        // Option sizes are scaled from dp to pixels by the display density. For
                        // example, size 16 at density 2.0 gives a 32 px text size, and a line
                        // height of 20 gives 40 px spacing.
                        float fontSize = options.getSize() * density;
                        Number lineHeight = options.getLineHeight();
                        Float lineSpacing = lineHeight != null ? lineHeight.floatValue() * density : null;
                        Paint paint = new Paint();
                        paint.setTypeface(typeface);
                        paint.setColor(options.getColor());
                        paint.setTextSize(fontSize);
                        paint.setAntiAlias(true);
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        // Width is the measured text width rounded up. Height is the scaled line
                        // height when one is given, truncated to int, or else descent minus ascent
                        // rounded up: ascent -30 and descent 8 give 38. Empty text measures 0
                        // wide, and Bitmap.createBitmap rejects a zero width with
                        // IllegalArgumentException.
                        Bitmap bitmap = Bitmap.createBitmap((int) (float) Math.ceil(paint.measureText(text)), (int) (lineSpacing != null ? lineSpacing.floatValue() : (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent)), Bitmap.Config.ARGB_8888);
                        bitmap.getClass();
                        Canvas canvas = new Canvas(bitmap);
                        float baselineY;
                        if (lineSpacing != null) {
                            float floatValue = lineSpacing.floatValue();
                            float descent = fontMetrics.descent;
                            float ascent = fontMetrics.ascent;
                            // With a line height, the glyph box is centred vertically in the
                            // bitmap. For example, spacing 40 with ascent -30 and descent 8 gives
                            // (40 - 38) / 2 + 30 = 31. Without a line height the baseline sits at
                            // -ascent, which is 30 here, so the top of the ascent touches the top
                            // edge.
                            baselineY = (floatValue - (descent - ascent)) / 2.0F - ascent;
                        } else {
                            baselineY = -fontMetrics.ascent;
                        }
                        canvas.drawText(text, 0.0F, baselineY, paint);
                        Context cacheContext = module.getAppContext().contextHolder.getContext();
                        if (cacheContext == null) {
                            throw new ContextMissingException(2);
                        }
                        File cacheDir = cacheContext.getCacheDir();
                        // A random UUID name means each call writes a new PNG into the cache
                        // directory rather than overwriting an earlier one.
                        String fileName = UUID.randomUUID() + ".png";
                        File file = new File(cacheDir, fileName);
                        try {
                            FileOutputStream stream = new FileOutputStream(file);
                            try {
                                // PNG is lossless, so the quality value 100 has no effect on the
                                // output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            } catch (Throwable t) {
                                // Close the stream, keeping the original failure as the primary one.
                                CloseableKt.closeFinally(stream, t);
                                throw t;
                            }
                            // The stream is closed here on success; the catch above has already
                            // closed it on failure.
                            stream.close();
                            String uri = Uri.fromFile(file).toString();
                            Pair pair = new Pair<String, String>("uri", uri);
                            // Width and height are reported in dp by dividing pixels by density,
                            // and density is returned as scale. For example, a 64 px wide bitmap
                            // at density 2.0 reports width 32.
                            Float widthDp = bitmap.getWidth() / density;
                            Pair pair1 = new Pair<String, Float>("width", widthDp);
                            Float heightDp = bitmap.getHeight() / density;
                            Pair pair2 = new Pair<String, Float>("height", heightDp);
                            Float scaleValue = density;
                            promise.resolveMap(MapsKt.mapOf(pair, pair1, pair2, new Pair<String, Float>("scale", scaleValue)));
                        } catch (IOException ex) {
                            String absolutePath = file.getAbsolutePath();
                            absolutePath.getClass();
                            String message = "Could not save image to '" + absolutePath + "'";
                            promise.rejectWith(new SaveImageException(message, ex));
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        args = (Object[]) argsObj;
                        promise = (PromiseLike) promiseObj;
                        args.getClass();
                        promise.getClass();
                        Object moduleNameArg = args[0];
                        Object methodArg = args[1];
                        ReadableArray array = (ReadableArray) args[2];
                        String method = (String) methodArg;
                        String moduleName = (String) moduleNameArg;
                        MethodReference functionReference;
                        // When the promise is a PromiseImpl, results go to its JavaCallback's
                        // invoke; otherwise they go to promise.resolve. Either way, the method
                        // reference and the promise are wrapped together in a PromiseAdapter for
                        // the proxy.
                        if (promise instanceof PromiseImpl) {
                            JavaCallback callback = ((PromiseImpl) promise).i();
                            functionReference = new MethodReference(1, callback, JavaCallback.class, "invoke", "invoke(Ljava/lang/Object;)V", 0, 8);
                        } else {
                            functionReference = new MethodReference(1, promise, PromiseLike.class, "resolve", "resolve(Ljava/lang/Object;)V", 0, 9);
                        }
                        PromiseAdapter adapter = new PromiseAdapter(functionReference, promise);
                        Reference proxyHolder = ((LegacyProxyModule) this.owner).getAppContext().legacyModulesProxyHolder;
                        // The proxy is reached through a Reference. A null holder, or a referent
                        // that has been cleared, throws UnexpectedException out of invoke instead
                        // of settling the promise.
                        if (proxyHolder != null) {
                            NativeModulesProxy proxy = (NativeModulesProxy) proxyHolder.get();
                            if (proxy != null) {
                                // The module name, method name and argument array come from
                                // args[0], args[1] and args[2].
                                proxy.callMethod(moduleName, method, array, adapter);
                                return Unit.INSTANCE;
                            }
                        }
                        throw new UnexpectedException("The legacy modules proxy holder has been lost", null);
                    }
                case 7:
                    {
                        args = (Object[]) argsObj;
                        args.getClass();
                        promiseObj.getClass();
                        // The second parameter is an Integer value here. owner must be a
                        // NativeThunk whose invoke() returns a ConfigHolder, and the value is
                        // written into that config's value field.
                        int intValue = ((Integer) promiseObj).intValue();
                        ((ConfigHolder) ((NativeThunk) this.owner).invoke()).getConfig().value = intValue;
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        args = (Object[]) argsObj;
                        args.getClass();
                        promiseObj.getClass();
                        // The colour is stored under expoRootBackgroundColor and then applied at
                        // once. The boxed Integer, not the int, is passed to applyBackgroundColor.
                        Integer integer = (Integer) promiseObj;
                        int intValue = integer.intValue();
                        SystemUiModule holder = (SystemUiModule) this.owner;
                        SystemUiModule.preferencesOf(holder).edit().putInt("expoRootBackgroundColor", intValue).apply();
                        SystemUiModule.applyBackgroundColor(holder, integer);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws. The throw keyword here only gives the method a return
            // path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime, and the original
        // Throwable propagates with its own type.
        throw (T) thrown;
    }
}
