/*
 * Runs one deferred action chosen by kind, casting target and argument to the types that kind
 * expects. A wrong pairing fails with ClassCastException inside run. The actions include offline
 * map callbacks, camera processing results passed to a capture task's executor, and Bluetooth GATT
 * steps for a radio link. Others are React host, splash-screen and status-bar steps, plus plain
 * executor and consumer handoffs. Kinds 0 to 28 each have their own branch, and any other value
 * falls to the result-wrapping branch at the end. Anything a branch throws is caught and rethrown
 * as it was, checked exceptions included.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.le.ScanResult;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.window.SplashScreenView;

import androidx.core.splashscreen.SplashScreenViewProvider;

import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.modules.statusbar.StatusBarModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.internal.bolts.Task;

import io.github.expo.modules.v2.react.ReactJSScheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.storage.FileSource;

public final class TaskRunnable implements Runnable {
    /**
     * Decides which branch run takes, and with it the types that target and argument must have.
     */
    public final int kind;
    /**
     * Declared as Object because each kind casts it differently. Kinds 7 and 8 accept a null here
     * and then do nothing.
     */
    public final Object target;
    public final Object argument;


    /**
     * The parameters come in the order target, kind, argument, which differs from the field order.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Covers the whole switch, so every throwable from any branch reaches the catch below.
        try {
            switch (this.kind) {
                case 0:
                    ErrorCallback errorCallback = (ErrorCallback) this.target;
                    errorCallback.onError((String) this.argument);
                    return;
                case 1:
                    OfflineManager offlineManager = (OfflineManager) this.target;
                    SuccessCallback successCallback = (SuccessCallback) this.argument;
                    // Kinds 1 to 4 all deactivate the file source before calling the success
                    // callback. The manager's and a region's file source is the process's one
                    // FileSource, made with the first manager; they keep it private.
                    FileSource.getInstance(null).deactivate();
                    successCallback.onSuccess();
                    return;
                case 2:
                    OfflineManager offlineManager2 = (OfflineManager) this.target;
                    OperationCallback operationCallback = (OperationCallback) this.argument;
                    FileSource.getInstance(null).deactivate();
                    operationCallback.onSuccess();
                    return;
                case 3:
                    OfflineManager offlineManager3 = (OfflineManager) this.target;
                    ResetDatabaseCallback resetDatabaseCallback = (ResetDatabaseCallback) this.argument;
                    FileSource.getInstance(null).deactivate();
                    resetDatabaseCallback.onSuccess();
                    return;
                case 4:
                    OfflineManager offlineManager4 = (OfflineManager) this.target;
                    CompletionCallback completionCallback = (CompletionCallback) this.argument;
                    FileSource.getInstance(null).deactivate();
                    completionCallback.onSuccess();
                    return;
                case 5:
                    OfflineRegion offlineRegion = (OfflineRegion) this.target;
                    RegionDeleteCallback deleteCallback = (RegionDeleteCallback) this.argument;
                    FileSource.getInstance(null).deactivate();
                    deleteCallback.onDelete();
                    // The deleted region's native part is freed by its own finalize, which is
                    // protected: the garbage collector runs it.
                    return;
                case 6:
                    OfflineRegion offlineRegion2 = (OfflineRegion) this.target;
                    RegionInvalidateCallback invalidateCallback = (RegionInvalidateCallback) this.argument;
                    FileSource.getInstance(null).deactivate();
                    invalidateCallback.onInvalidate();
                    return;
                case 7:
                    OfflineRegion.OfflineRegionObserver offlineRegionObserver = (OfflineRegion.OfflineRegionObserver) this.target;
                    // A null observer turns the error report into a no-op.
                    if (offlineRegionObserver != null) {
                        offlineRegionObserver.onError((OfflineRegionError) this.argument);
                        return;
                    }
                    return;
                case 8:
                    OfflineRegion.OfflineRegionObserver offlineRegionObserver2 = (OfflineRegion.OfflineRegionObserver) this.target;
                    // A null observer makes the status update a no-op.
                    if (offlineRegionObserver2 != null) {
                        offlineRegionObserver2.onStatusChanged((OfflineRegionStatus) this.argument);
                        return;
                    }
                    return;
                case 9:
                    ((FailureCallback) this.target).onError((String) this.argument);
                    return;
                case 10:
                    ((ListenerDispatcher) this.target).dispatch((Listener) this.argument);
                    return;
                case 11:
                    Completion completion = (Completion) this.target;
                    ((ListenerOwner) completion.owner).dispatcher.dispatch((Listener) this.argument);
                    return;
                case 12:
                    ImageProcessingRequest request = (ImageProcessingRequest) this.target;
                    Bitmap bitmap = (Bitmap) this.argument;
                    CameraLog.info("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + request.requestId);
                    RequestKey callback = request.callback;
                    // The aborted flag is read only after the main-thread check.
                    Threads.checkMainThread();
                    // For an aborted request the postview bitmap is dropped without being
                    // forwarded.
                    if (callback.aborted) {
                        return;
                    }
                    CaptureTask task = callback.task;
                    // The bitmap reaches the capture task on the task's own executor, not on the
                    // main thread.
                    task.executor.execute(new IndexedRunnable(task, 17, bitmap));
                    return;
                case 13:
                    ImageProcessingRequest request2 = (ImageProcessingRequest) this.target;
                    FrameSource image = (FrameSource) this.argument;
                    CameraLog.info("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + request2.requestId);
                    RequestKey callback2 = request2.callback;
                    Threads.checkMainThread();
                    if (callback2.aborted) {
                        // The image is closed even when no one consumes it, so its buffer is
                        // released.
                        image.close();
                        return;
                    }
                    // The capture result future must already be done, meaning the captured image
                    // arrived before this final result.
                    Assertions.checkState("onImageCaptured() must be called before onFinalResult()", callback2.capture.result.isDone());
                    // The request is marked captured before the image is handed off.
                    callback2.markCaptured();
                    CaptureTask task2 = callback2.task;
                    task2.executor.execute(new DeferredTask(task2, 1, image));
                    return;
                case 14:
                    ImageProcessingRequest request3 = (ImageProcessingRequest) this.target;
                    ProcessingException processingException = (ProcessingException) this.argument;
                    CameraLog.warn("ProcessingRequest", "onProcessFailure: request ID = " + request3.requestId, processingException);
                    RequestKey callback3 = request3.callback;
                    Threads.checkMainThread();
                    if (callback3.aborted) {
                        return;
                    }
                    // The failure path needs the same completed capture and marks it before
                    // posting the error to the task.
                    Assertions.checkState("onImageCaptured() must be called before onFinalResult()", callback3.capture.result.isDone());
                    callback3.markCaptured();
                    Threads.checkMainThread();
                    CaptureTask task3 = callback3.task;
                    task3.executor.execute(new FailureRunnable(task3, processingException));
                    return;
                case 15:
                    ConnectResultCallback resultCallback = (ConnectResultCallback) this.target;
                    byte[] bytes = (byte[]) this.argument;

                    // When the link is not ready, the callback receives an error string at once
                    // and nothing is queued.
                    if (!RadioLink.ready) {
                        resultCallback.invoke("The radio is not linked.");
                    } else {
                        // Writes are appended to the end of the queue, so they leave in order, and
                        // processQueue runs after every addition.
                        RadioLink.requestQueue.addLast(new WriteRequest(bytes, resultCallback));
                        RadioLink.INSTANCE.processQueue();
                    }

                    return;
                case 16:
                    GattRequest pendingRequest = (GattRequest) this.target;
                    BluetoothGatt disconnectedGatt = (BluetoothGatt) this.argument;

                    // Only a request that is still the current one can trigger the disconnect
                    // handling; one already replaced leaves the link alone.
                    if (RadioLink.currentRequest == pendingRequest) {
                        RadioLink.handleDisconnect(disconnectedGatt, "The radio stopped answering.");
                    }

                    return;
                case 17:
                    BluetoothGatt gatt = (BluetoothGatt) this.target;
                    BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) this.argument;

                    // Descriptor writes for a gatt other than the one RadioLink holds are skipped.
                    if (gatt.equals(RadioLink.gatt)) {
                        byte[] enableValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                        // From API 33 the value is passed along with the write. Before that it
                        // must be set on the descriptor first.
                        if (Build.VERSION.SDK_INT >= 33) {
                            gatt.writeDescriptor(descriptor, enableValue);
                        } else {
                            descriptor.setValue(enableValue);
                            gatt.writeDescriptor(descriptor);
                        }
                    }

                    return;
                case 18:
                    ScanResult result = (ScanResult) this.target;
                    String name = (String) this.argument;

                    // Sends a "found" event whose map carries the device address as id, the given
                    // name, and the signal strength as a boxed Integer, for example -60.
                    RadioLink.sendEvent("found", MapsKt.mapOf(
                            new Pair[]{new Pair("id", result.getDevice().getAddress()), new Pair("name", name), new Pair("rssi", Integer.valueOf(result.getRssi()))}
                    ));

                    return;
                case 19:
                    ReactHostImpl host = (ReactHostImpl) this.target;
                    Task outcome = (Task) this.argument;

                    AtomicInteger counter = ReactHostImpl.counter;

                    Exception exception = outcome.getError();
                    // A failed task's error is passed to host.g. A task with no error is reported
                    // as an illegal state with the "Required value was null." message.
                    if (exception != null) {
                        host.g(exception);
                    } else {
                        ScreenSupport.illegalState("Required value was null.");
                    }

                    return;
                case 20:
                    LegacyInstanceManager manager = (LegacyInstanceManager) this.target;
                    ConnectionHolder connectionHolder = (ConnectionHolder) this.argument;
                    ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END);
                    // The loop checks initPending again after each wake-up, so a spurious wake
                    // cannot let it through. An interrupt is swallowed and the wait goes on.
                    synchronized (manager.initLock) {
                        while (manager.initPending) {
                            try {
                                manager.initLock.wait();
                            } catch (InterruptedException unused) {
                            }
                        }
                    }
                    // Set only after the lock is released and no initialisation is pending.
                    manager.creatingContext = true;

                    try {
                        // A negative value raises this thread's scheduling priority.
                        android.os.Process.setThreadPriority(-4);
                        ReactMarker.logMarker(ReactMarkerConstants.VM_INIT);
                        ((JavaScriptExecutorFactory) connectionHolder.executorFactory).create();
                        throw new UnsupportedOperationException("ReactInstanceManager.createReactContext is unsupported. CatalystInstanceImpl has been removed.");
                    } catch (Exception e) {
                        manager.creatingContext = false;
                        manager.contextThread = null;
                        manager.exceptionHandler.handleException(e);

                        return;
                    }
                case 21:
                    ReactJSScheduler.a((Runnable) this.target, (ReactJSScheduler) this.argument);
                    return;
                case 22:
                    ((Executor) this.target).execute((Runnable) this.argument);
                    return;
                case 23:
                    ConsumerHolder holder = (ConsumerHolder) this.target;
                    holder.consumer.accept((ResultEvent) this.argument);
                    return;
                default:
                    // Kinds from 24 on are handled here. Any value not matched above, negative
                    // ones included, ends in the default branch.
                    switch (this.kind) {
                        case 24:
                            ViewAttachment attachment = (ViewAttachment) this.target;
                            HostView view = (HostView) this.argument;
                            ViewParent parent = view.getParent();
                            // Only a ViewGroup parent can remove the view. With no parent, or
                            // another kind of parent, removal is skipped, but rootView and the
                            // marker listener are still cleared.
                            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                            if (viewGroup != null) {
                                viewGroup.removeView(view);
                            }
                            attachment.rootView = null;
                            ReactMarker.removeListener(attachment.markerListener);
                            return;
                        case 25:
                            FontCallback fontCallback = (FontCallback) this.target;
                            Typeface typeface = (Typeface) this.argument;
                            fontCallback.onTypefaceLoaded(typeface);
                            return;
                        case 26:
                            SplashScreenRemover remover = (SplashScreenRemover) this.target;
                            ((SplashScreenViewProvider) remover.provider).getView().bringToFront();
                            ScreenSupport.complete(remover);
                            return;
                        case 27:
                            SplashScreenRemover remover2 = (SplashScreenRemover) this.target;
                            ViewGroup viewGroup2 = (ViewGroup) this.argument;
                            // Below API 31 the compat provider removes the splash. From 31 on, the
                            // argument is the platform SplashScreenView and removes itself.
                            if (Build.VERSION.SDK_INT < 31) {
                                ((SplashScreenViewProvider) remover2.provider).remove();
                            } else {
                                ((SplashScreenView) viewGroup2).remove();
                            }
                            return;
                        case 28:
                            StatusBarModule.a((Activity) this.target, (String) this.argument);
                            return;
                        default:
                            ResultSource source = (ResultSource) this.target;
                            ((EventConsumer) ((AtomicReference) this.argument).get()).accept(new ResultWrapper(source));
                            return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this path
            // as ending.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the callbacks without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves without being
        // checked or wrapped.
        throw (T) thrown;
    }
}
