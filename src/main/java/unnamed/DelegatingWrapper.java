/*
 * Gathers many small adapters in one class: each constructor sets kind and stores one delegate
 * object, and each method casts delegate to the type its role expects, so a method called on an
 * instance built for another role fails with ClassCastException. The roles cover a weakly held
 * state observer, log forwarding, read-only views over a barcode parcel, binder calls, routing
 * update events into a procedure state machine, failing a deferred task, RecyclerView position
 * bookkeeping, and a stack that rebalances byte sequences. Only accept reads kind; the other
 * methods depend on the cast alone. Nothing here synchronizes except setException, which locks on
 * the task's own lock.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.StatFs;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import org.maplibre.android.log.Logger;
import org.maplibre.reactnative.modules.MLRNLogModule;

// Holder shared by several small adapters: kind selects which one an instance is,
// delegate is the object it wraps.
public final class DelegatingWrapper implements
    StateObserver, IntMapper, LogHandler, FlowSource, FusibleSource, ResultCallback,
    FailureListener, RemoteCall, ActivityResultHandler, BarcodeData {
    /**
     * Wrapped object, fixed at construction. Its runtime type depends on the constructor: a
     * WeakReference for the StateReceiver form, a list of TypeProto for kind 17, the output target
     * for kind 5, a container chosen by kind for the int-only form, and whatever the caller passes
     * to the generic forms.
     */
    public final Object delegate;
    /**
     * Role tag. Constructors fix it to 0, 5, 13, 17 or 19, or take it from the caller; accept is
     * the only method that branches on it.
     */
    public final int kind;

    /**
     * The observer is held weakly, so this wrapper does not keep it reachable; notifyObserver
     * copes with it having been collected.
     */
    public DelegatingWrapper(StateReceiver instance) {
        kind = 0;
        delegate = new WeakReference<>(instance);
    }

    @Override
    public void notifyObserver(ConnectionHolder conn) {
        // get returns null once the observer has been collected, and the notification is then
        // dropped without error.
        StateReceiver observer = (StateReceiver) ((WeakReference<?>) delegate).get();
        if (observer != null) {
            // Pushes the connection's current state; the second argument is always true on this
            // path.
            observer.applyState(conn.getState(), true);
        }
    }

    /**
     * No check that type matches the delegate's class; the caller must pair them, or later casts
     * fail.
     */
    public DelegatingWrapper(int type, Object instance) {
        kind = type;
        delegate = instance;
    }

    /**
     * Stores kind and instance as given, the same as the two-argument form.
     */
    public DelegatingWrapper(Object type, int kind, Object instance) {
        this.kind = kind;
        delegate = instance;
    }

    /**
     * Always kind 19, with the registration as delegate.
     */
    public DelegatingWrapper(Registration instance, RegistrationMarker wrapperKind) {
        kind = 19;
        delegate = instance;
    }

    /**
     * When bit 0 of bitField0 is set, every entry at index firstNullable or later is rebuilt with
     * its nullable field set; otherwise the original list is stored unchanged. Example: four types
     * and firstNullable 2 give entries 0 and 1 kept and entries 2 and 3 rebuilt. A rebuilt entry
     * that fails isInitialized throws CodedException(25) and no instance is made.
     */
    public DelegatingWrapper(TypeTableProto instance) throws CodedException {
        kind = 17;
        instance.getClass();
        List types = instance.typeList;
        int bitField0 = instance.bitField0;
        // Bit 0 says whether firstNullable holds a value; without it no entry is touched.
        if ((bitField0 & 1) == 1) {
            int firstNullable = instance.firstNullable;
            types.getClass();
            Iterable<?> source = (Iterable<?>) types;
            // Presized to the source's size, or to 10 when the source is not a Collection.
            ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
            int index = 0;
            for (Object entry : source) {
                int position = index++;
                // index only turns negative after int overflow, so the list would need more than
                // Integer.MAX_VALUE entries.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TypeProto item = (TypeProto) entry;
                // entries from firstNullable on are rebuilt as nullable
                if (position >= firstNullable) {
                    item.getClass();
                    TypeProtoBuilder builder = TypeProto.newBuilder(item);
                    // Value 2 marks the nullable field as present in the builder, so the true
                    // written on the next line counts as set.
                    builder.bitField0 |= 2;
                    builder.nullable = true;
                    item = builder.build();
                    if (!item.isInitialized()) {
                        throw new CodedException(25);
                    }
                }
                updated.add(item);
            }
            types = updated;
        }
        // getClass serves as a null check: a null list throws NullPointerException before delegate
        // is assigned.
        types.getClass();
        delegate = types;
    }

    public DelegatingWrapper(FileOutputTarget instance) {
        kind = 5;
        // Null check; a null target throws here rather than later in getAvailableStorageBytes.
        instance.getClass();
        this.delegate = instance;
    }

    /**
     * kind picks the container: 12 gets a ValueHolder, 16 a DeferredTask for setException, 25 an
     * ArrayDeque used as the stack in pushByteString, and any other value a LinkedHashSet.
     */
    public DelegatingWrapper(int delegateKind) {
        kind = delegateKind;
        switch (delegateKind) {
            case 12:
                delegate = new ValueHolder(17);
                break;
            case 16:
                delegate = new DeferredTask();
                break;
            case 25:
                delegate = new ArrayDeque<>();
                break;
            default:
                delegate = new LinkedHashSet<>();
                break;
        }
    }

    public DelegatingWrapper(View viewArg) {
        kind = 13;
        // API 30 and above wrap the view in ViewControllerImpl and also set its view field; older
        // versions use Completion. kind is 13 either way.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewControllerImpl parent = new ViewControllerImpl(10, viewArg);
            parent.view = viewArg;
            delegate = parent;
        } else {
            delegate = new Completion(10, viewArg);
        }
    }


    @Override
    public PrimaryInfo getPrimaryInfo() {
        // Each barcode getter in this class returns null when its parcel sub-object is absent, and
        // otherwise copies the parcel's fields into a fresh value object on every call.
        PrimaryInfoParcel info = ((BarcodeParcel) delegate).primaryInfo;
        if (info != null) {
            return new PrimaryInfo(info.first, info.second, info.third);
        }
        return null;
    }

    @Override
    public void logErrorWithError(String tag, String message, Throwable throwable) {
        // getClass on each argument acts as a null check, so a null tag, message or throwable
        // throws NullPointerException before anything is logged.
        tag.getClass();
        message.getClass();
        throwable.getClass();
        // Written to the Android log first, then the level name, tag and message go to the log
        // module; the throwable reaches only the Android log.
        Log.e(tag, message, throwable);
        ((MLRNLogModule) delegate).onLog("error", tag, message);
    }

    @Override
    public SourceInfo getSourceInfo() {
        if (((BarcodeParcel) delegate).sourceInfo != null) {
            // The third argument is always 0 here.
            return new BarcodeSourceInfo(((BarcodeParcel) delegate).sourceInfo.first, ((BarcodeParcel) delegate).sourceInfo.second, 0);
        }
        return null;
    }

    @Override
    public void logVerboseWithError(String tag, String message, Throwable throwable) {
        // Same null checks as the error form; none of the three may be null.
        tag.getClass();
        message.getClass();
        throwable.getClass();
        Log.v(tag, message, throwable);
        ((MLRNLogModule) delegate).onLog("verbose", tag, message);
    }

    @Override
    public SecondaryInfo getSecondaryInfo() {
        if (((BarcodeParcel) delegate).secondaryInfo != null) {
            return new SecondaryInfo(((BarcodeParcel) delegate).secondaryInfo.first, ((BarcodeParcel) delegate).secondaryInfo.second);
        }
        return null;
    }

    @Override
    public void logVerbose(String tag, String msg) {
        // Tag and message must be non-null.
        tag.getClass();
        msg.getClass();
        Log.v(tag, msg);
        ((MLRNLogModule) delegate).onLog("verbose", tag, msg);
    }

    @Override
    public String getName() {
        return ((BarcodeParcel) delegate).name;
    }

    @Override
    public String getLabel() {
        return ((BarcodeParcel) delegate).label;
    }

    @Override
    public int getTypeCode() {
        return ((BarcodeParcel) delegate).typeCode;
    }

    @Override
    public Point[] getPoints() {
        return ((BarcodeParcel) delegate).points;
    }

    @Override
    public StatusInfo getStatusInfo() {
        if (((BarcodeParcel) delegate).statusInfo != null) {
            // The fourth argument is always 3 here.
            return new StatusInfo(((BarcodeParcel) delegate).statusInfo.first, ((BarcodeParcel) delegate).statusInfo.second,
                ((BarcodeParcel) delegate).statusInfo.third, 3);
        }
        return null;
    }

    @Override
    public Rect computeBounds() {
        // Takes the bounding box of all points by tracking the smallest and largest x and y.
        // Example: (2,5), (7,1) and (4,9) give left 2, top 1, right 7, bottom 9. An empty array
        // leaves the seed values, giving a Rect with left and top at Integer.MAX_VALUE and right
        // and bottom at Integer.MIN_VALUE; a null array returns null.
        if (((BarcodeParcel) delegate).points != null) {
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            for (int j = 0; j < ((BarcodeParcel) delegate).points.length; ++j) {
                left = Math.min(left, ((BarcodeParcel) delegate).points[j].x);
                right = Math.max(right, ((BarcodeParcel) delegate).points[j].x);
                top = Math.min(top, ((BarcodeParcel) delegate).points[j].y);
                bottom = Math.max(bottom, ((BarcodeParcel) delegate).points[j].y);
            }
            return new Rect(left, top, right, bottom);
        }
        return null;
    }

    @Override
    public StyleInfo getStyleInfo() {
        StyleInfo styleInfo = null;
        StyleInfoParcel styleInfoParcel = ((BarcodeParcel) delegate).styleInfo;
        if (styleInfoParcel != null) {
            // Only whether each detail parcel exists is checked; a present one becomes new
            // StyleDetail(8) and none of its content is copied.
            styleInfo = new StyleInfo(styleInfoParcel.first, styleInfoParcel.second, styleInfoParcel.third,
                styleInfoParcel.firstDetail == null ? null : new StyleDetail(8),
                styleInfoParcel.secondDetail != null ? new StyleDetail(8) : null, 3);
        }
        return styleInfo;
    }

    @Override
    public int getFormat() {
        return ((BarcodeParcel) delegate).format;
    }

    @Override
    public byte[] getRawBytes() {
        return ((BarcodeParcel) delegate).rawBytes;
    }

    @Override
    public UrlInfo getUrl() {
        if (((BarcodeParcel) delegate).urlInfo != null) {
            // The second argument is always 1 here.
            return new UrlInfo(((BarcodeParcel) delegate).urlInfo.value, 1);
        }
        return null;
    }

    @Override
    public Dimensions getDimensions() {
        if (((BarcodeParcel) delegate).dimensions != null) {
            return new Dimensions(((BarcodeParcel) delegate).dimensions.value, ((BarcodeParcel) delegate).dimensions.type);
        }
        return null;
    }

    @Override
    public CameraState getCameraState() {
        if (((BarcodeParcel) delegate).cameraState == null) {
            return null;
        }
        // All nine camera state fields are passed through in their parcel order.
        return new CameraState(((BarcodeParcel) delegate).cameraState.first, ((BarcodeParcel) delegate).cameraState.second,
            ((BarcodeParcel) delegate).cameraState.third, ((BarcodeParcel) delegate).cameraState.fourth,
            ((BarcodeParcel) delegate).cameraState.fifth, ((BarcodeParcel) delegate).cameraState.sixth,
            ((BarcodeParcel) delegate).cameraState.seventh, ((BarcodeParcel) delegate).cameraState.eighth,
            ((BarcodeParcel) delegate).cameraState.ninth);
    }

    @Override
    public void logDebugWithError(String tag, String message, Throwable throwable) {
        // Null checks on all three arguments, as in the other log methods.
        tag.getClass();
        message.getClass();
        throwable.getClass();
        Log.d(tag, message, throwable);
        ((MLRNLogModule) delegate).onLog("debug", tag, message);
    }

    @Override
    public StyleSpec getStyleSpec() {
        StyleSpec styleSpec = null;
        StyleSpecParcel styleSpecParcel = ((BarcodeParcel) delegate).styleSpec;
        if (styleSpecParcel != null) {
            // Stays null when the parcel has no namespace; the name and version are copied even if
            // null.
            CompositeRecord namespace = null;
            NamespaceParcel namespaceParcel = styleSpecParcel.namespace;
            if (namespaceParcel != null) {
                namespace = new CompositeRecord(namespaceParcel.first, namespaceParcel.second, namespaceParcel.third, 6);
            }
            final String name = styleSpecParcel.name;
            final String version = styleSpecParcel.version;
            final List props = new ArrayList<>();
            // Null elements in the props array are skipped, so the list can be shorter than the
            // array; a null array gives an empty list.
            if (styleSpecParcel.props != null) {
                for (int j = 0; j < styleSpecParcel.props.length; ++j) {
                    if (styleSpecParcel.props[j] != null) {
                        props.add(new Dimensions(styleSpecParcel.props[j].value, styleSpecParcel.props[j].type));
                    }
                }
            }
            final List libraries = new ArrayList<>();
            // Null library entries are skipped, as with props.
            if (styleSpecParcel.libraries != null) {
                for (int j = 0; j < styleSpecParcel.libraries.length; ++j) {
                    if (styleSpecParcel.libraries[j] != null) {
                        libraries.add(new PrimaryInfo(styleSpecParcel.libraries[j].first, styleSpecParcel.libraries[j].second,
                            styleSpecParcel.libraries[j].third));
                    }
                }
            }
            // Arrays.asList gives a fixed-size view backed by the parcel's array, so add or remove
            // on this list throws, while the other lists here are growable ArrayLists.
            final List categories = (styleSpecParcel.categories != null) ? Arrays.asList(styleSpecParcel.categories) : new ArrayList<>();
            final List variants = new ArrayList<>();
            // Null variant entries are skipped; each remaining one is wrapped with its values.
            if (styleSpecParcel.variants != null) {
                for (int j = 0; j < styleSpecParcel.variants.length; ++j) {
                    if (styleSpecParcel.variants[j] != null) {
                        variants.add(new Variant(styleSpecParcel.variants[j].values));
                    }
                }
            }
            styleSpec = new StyleSpec(namespace, name, version, props, libraries, categories, variants);
        }
        return styleSpec;
    }

    @Override
    public void logDebug(String tag, String msg) {
        tag.getClass();
        msg.getClass();
        Log.d(tag, msg);
        ((MLRNLogModule) delegate).onLog("debug", tag, msg);
    }

    @Override
    public void logError(String tag, String msg) {
        tag.getClass();
        msg.getClass();
        Log.e(tag, msg);
        ((MLRNLogModule) delegate).onLog("error", tag, msg);
    }

    @Override
    public void logInfoWithError(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        throwable.getClass();
        Log.i(tag, message, throwable);
        ((MLRNLogModule) delegate).onLog("info", tag, message);
    }

    @Override
    public void logWarningWithError(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        throwable.getClass();
        Log.w(tag, message, throwable);
        ((MLRNLogModule) delegate).onLog("warn", tag, message);
    }

    @Override
    public void logInfo(String tag, String msg) {
        tag.getClass();
        msg.getClass();
        Log.i(tag, msg);
        ((MLRNLogModule) delegate).onLog("info", tag, msg);
    }

    @Override
    public void logWarning(String tag, String msg) {
        tag.getClass();
        msg.getClass();
        Log.w(tag, msg);
        ((MLRNLogModule) delegate).onLog("warn", tag, msg);
    }

    @Override
    public void onLocationFailure(Exception e) {
        // The failure is only logged; no exception is thrown and no caller is told.
        Logger.e("Mbgl-LocationComponent", "Failed to obtain last location update", e);
    }

    @Override
    public void accept(Object clientArg, Object taskSourceArg) {
        // kind 20 sends a RequestData through transact; every other kind treats delegate as a
        // PendingIntent and uses the one-way call.
        switch (kind) {
            case 20: {
                DataServiceClient client = (DataServiceClient) clientArg;
                TaskSource taskSource = (TaskSource) taskSourceArg;
                // The status callback is built around taskSource and sent as the first binder, so
                // the remote side can report back through it.
                StatusCallback statusCallback = new StatusCallback(1, taskSource);
                BinderProxy service = (DataServiceProxy) client.connectedService();
                RequestData request = (RequestData) delegate;
                // The parcel is written in a fixed order: interface token, callback binder,
                // request, then a null binder; the receiving side reads in that order, so
                // reordering these writes breaks the call.
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.descriptor);
                int marker = ParcelCodec.marker;
                parcel.writeStrongBinder(statusCallback);
                ParcelCodec.writeParcelable(parcel, request);
                parcel.writeStrongBinder(null);
                // Sent with transaction code 2.
                service.transact(parcel, 2);
                break;
            }
            default: {
                PendingIntent intent = (PendingIntent) delegate;
                IntentServiceClient intentClient = (IntentServiceClient) clientArg;
                TaskSource taskSource = (TaskSource) taskSourceArg;
                intentClient.getClass();
                // A null PendingIntent fails here with the given message, before any parcel is
                // built.
                Checks.checkNotNull(intent, "PendingIntent must be specified.");
                BinderProxy service = (IntentServiceProxy) intentClient.connectedService();
                ResultCallbackStub resultHolder = new ResultCallbackStub(0, taskSource);
                String packageName = intentClient.context.getPackageName();
                // Written as intent, then callback binder, then the calling package name;
                // transactOneWay sends with code 2 without waiting for a reply.
                Parcel parcel = service.obtainData();
                ParcelCodec.writeParcelable(parcel, intent);
                ParcelCodec.writeBinder(parcel, resultHolder);
                parcel.writeString(packageName);
                service.transactOneWay(parcel, 2);
                break;
            }
        }
    }

    /**
     * Reports free bytes on the file system holding the output file's parent directory. Any
     * RuntimeException, such as a file with no parent (the getClass null check throws) or a path
     * StatFs rejects, is logged and turned into Long.MAX_VALUE, so callers see unlimited space
     * instead of an error.
     */
    public long getAvailableStorageBytes() {
        FileOutputTarget outputOptions = (FileOutputTarget) delegate;
        try {
            if (!(outputOptions instanceof FileOutputTarget)) {
                throw new AssertionError("Unknown OutputOptions: " + outputOptions);
            } else {
                // getParentFile returns null for a bare file name, which the next line turns into
                // NullPointerException.
                final File parentFile = outputOptions.options.file.getParentFile();
                parentFile.getClass();
                final String absolutePath = parentFile.getPath();
                absolutePath.getClass();
                return new StatFs(absolutePath).getAvailableBytes();
            }
        } catch (RuntimeException e) {
            CameraLog.warn("OutputStorageImpl", "Fail to access the available bytes.", e);
            return Long.MAX_VALUE;
        }
    }

    @Override
    public int computeCount(Object superQuery) {
        // Unwraps the cache entry's referenced value and asks the wrapped mapper for the count.
        CacheEntry entry = (CacheEntry) superQuery;
        return ((IntMapper) delegate).computeCount(entry.reference.value);
    }

    @Override
    public FusibleSource createAdapter(CoroutineContext config, int unusedFlag, BufferOverflow factory) {
        // Fusion is handed to FlowFusion with this wrapper as the source, so the returned source
        // collects from the same shared flow.
        return FlowFusion.fuse(this, config, unusedFlag, factory);
    }

    /**
     * Collects the wrapped shared flow into the collector. A SharedFlow's collect never completes
     * normally, so COROUTINE_SUSPENDED is returned whatever the call gives back.
     */
    @Override
    public Object awaitDelegate(FlowCollector collector, Continuation continuation) {
        ((SharedFlow) delegate).collect(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Maps the event's subtype to a procedure action: start becomes StartAction, value and error
     * carry their payload into ValueAction and ErrorAction. Any other subtype goes to
     * Unreachable.fail and returns before the context is touched.
     */
    public void handleUpdateEvent(UpdateEvent appUpdateEventOrError) {
        ProcedureEvent action;
        if (appUpdateEventOrError instanceof UpdateEventStart) {
            action = new StartAction();
        } else if (appUpdateEventOrError instanceof UpdateEventValue) {
            action = new ValueAction(((UpdateEventValue) appUpdateEventOrError).payload);
        } else if (appUpdateEventOrError instanceof UpdateEventError) {
            action = new ErrorAction(((UpdateEventError) appUpdateEventOrError).payload);
        } else {
            Unreachable.fail();
            return;
        }

        ProcedureContext procedureContext = ((UpdatesCoordinator) delegate).procedureContext;
        // A null procedureContext means it was never set, and it throws
        // UninitializedPropertyAccessException instead of dropping the event.
        if (procedureContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
            throw null;
        } else {
            procedureContext.processEvent(action);
        }
    }

    /**
     * Sends the EndStartup phase event and only then calls finish on the context, so the event is
     * processed before the procedure ends; both reads of the field throw if it was never set.
     */
    public void startProcedureStartup() {
        UpdatesCoordinator controller = (UpdatesCoordinator) delegate;
        ProcedureContext procedureContext = controller.procedureContext;
        if (procedureContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
            throw null;
        }
        procedureContext.processEvent(new PhaseEvent(15, ProcedurePhase.EndStartup));
        ProcedureContext procedureContext2 = controller.procedureContext;
        if (procedureContext2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
            throw null;
        } else {
            procedureContext2.finish();
        }
    }

    /**
     * Branches on the status ordinal: 1 means no update, 2 an update loaded, 0 an error, and any
     * other value is unreachable. Each branch that does not return early updates controller.state
     * and procedure events, then ends by telling the state listener.
     */
    public void onBackgroundUpdateFinished(BackgroundUpdateStatus statusArg, UpdateEntity update, Exception e) {
        UpdatesCoordinator controller = (UpdatesCoordinator) delegate;
        Completion logger = controller.logger;
        int ordinal = statusArg.ordinal();
        // No update: the state goes back to IDLE, and NoUpdateAction is sent only when the
        // procedure is currently Downloading; in any other state no event is sent.
        if (ordinal == 1) {
            controller.state = UpdatesState.IDLE;
            logger.logInfo("UpdatesController onBackgroundUpdateFinished: No update available", UpdatesErrorCode.NoUpdatesAvailable, null, null);
            ProcedureContext procedureContext = controller.procedureContext;
            if (procedureContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
                throw null;
            }
            if (procedureContext.currentState() == ProcedureState.Downloading) {
                ProcedureContext procedureContext2 = controller.procedureContext;
                if (procedureContext2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
                    throw null;
                }
                procedureContext2.processEvent(new NoUpdateAction());
            }
        } else if (ordinal == 2) {
            // An update status with no update object is reported and returns, leaving state
            // unchanged and the listener not told.
            if (update == null) {
                Asserts.reportError(
                    "Background update with error status must have a nonnull update object");
                return;
            }
            // State and log are updated before the loaded event goes out, carrying the update's
            // manifest.
            controller.state = UpdatesState.NEW_UPDATE_LOADED;
            logger.logInfo("UpdatesController onBackgroundUpdateFinished: Update available", UpdatesErrorCode.None, null, null);
            ProcedureContext procedureContext3 = controller.procedureContext;
            if (procedureContext3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
                throw null;
            }
            procedureContext3.processEvent(new UpdateLoadedAction(update.manifest));
        } else if (ordinal == 0) {
            // An error status without an exception is reported and returns, with no state change
            // or listener call.
            if (e == null) {
                Asserts.reportError(
                    "Background update with error status must have a nonnull exception object");
                return;
            }
            logger.logError("UpdatesController onBackgroundUpdateFinished", e, UpdatesErrorCode.Unknown,
                null);
            controller.state = UpdatesState.IDLE;
            ProcedureContext procedureContext4 = controller.procedureContext;
            if (procedureContext4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
                throw null;
            }
            // The action depends on the procedure's current state ordinal: 1 gets
            // RestartFailureAction, 0 gets EndStartupAction followed by FailureAction, and any
            // other state gets FailureAction alone.
            int stateOrdinal = procedureContext4.currentState().ordinal();
            if (stateOrdinal == 1) {
                ProcedureContext procedureContext5 = controller.procedureContext;
                if (procedureContext5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
                    throw null;
                }
                procedureContext5.processEvent(new RestartFailureAction(ExceptionInfo.from(e)));
            } else if (stateOrdinal == 0) {
                ProcedureContext procedureContext6 = controller.procedureContext;
                if (procedureContext6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
                    throw null;
                }
                // End of startup is sent first so the failure that follows is seen after startup
                // has closed.
                procedureContext6.processEvent(new EndStartupAction());
                ProcedureContext procedureContext7 = controller.procedureContext;
                if (procedureContext7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
                    throw null;
                }
                procedureContext7.processEvent(new FailureAction(ExceptionInfo.from(e)));
            } else {
                ProcedureContext procedureContext8 = controller.procedureContext;
                if (procedureContext8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("procedureContext");
                    throw null;
                }
                procedureContext8.processEvent(new FailureAction(ExceptionInfo.from(e)));
            }
        } else {
            Unreachable.fail();
            return;
        }
        // Reached by the three handled branches only; the early returns above skip this
        // notification.
        controller.stateListener.onStateChanged(controller.state);
    }

    /**
     * Under the task's lock, the first call marks the task completed, stores the error, wakes any
     * threads waiting on the lock and runs the continuations while still holding it. A later call
     * finds completed set, leaves the lock and fails with illegalState, so an error can be set
     * only once.
     */
    public void setException(Exception e) {
        DeferredTask task = (DeferredTask) delegate;
        synchronized (task.lock) {
            if (!task.completed) {
                task.completed = true;
                task.error = e;
                task.lock.notifyAll();
                task.runContinuations();
                return;
            }
        }
        // Reached only when the task was already completed; the first error stays in place.
        StateChecks.illegalState("Cannot set the error on a completed task.");
    }

    @Override
    public void provideAvailability(AvailabilityReceiver receiver) {
        // Hands the stored availability to the receiver unchanged.
        LocationAvailability availability = (LocationAvailability) delegate;
        receiver.onAvailability(availability);
    }

    @Override
    public void onSuccess(Object mediaHandle) {
        ((Runnable) delegate).run();
    }

    @Override
    public void onFailure(Throwable ignored) {
    }

    /**
     * Handles the scanner activity's result off the UI thread: a ResultTask built from the result
     * code, data and a new TaskSource runs on the shared service executor. Listeners go on the
     * source's task afterwards; a Play services Task still calls listeners added after it
     * completes, so a fast finish is not missed. Success runs on the UI executor.
     */
    @Override
    public void onActivityResult(Object result) {
        Context activity = (GmsDocumentScanningDelegateActivity) delegate;
        ActivityResultData resultData = (ActivityResultData) result;
        Context applicationContext = activity.getApplicationContext();
        // Built from the application context, not the activity, so the client does not hold on to
        // the activity.
        ScannerClient client = new ScannerClient(applicationContext, false);
        int resultCode = resultData.resultCode;
        Intent data = resultData.data;
        TaskSource taskSource = new TaskSource();
        ResultTask resultTask = new ResultTask(client, resultCode, data, taskSource);
        TaskExecutors.INSTANCE.service.execute(resultTask);
        SuccessHandler successHandler = new SuccessHandler(12, activity);
        Task task = taskSource.task;
        task.getClass();
        task.addOnSuccessListener(UiExecutors.INSTANCE.executor, successHandler);
        task.addOnFailureListener(new FailureHandler(18, activity));
    }

    /**
     * Commands are bit values: 1 add, 2 remove, 4 update, 8 move; any other value is ignored. For
     * a move, op.itemCount is passed in the target-position slot and the count is 1.
     */
    public void dispatchAdapterUpdate(UpdateOp op) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        switch (op.command) {
            case 1:
                recyclerView.getLayoutManager().onItemsAdded(recyclerView, op.positionStart, op.itemCount);
                break;
            case 2:
                recyclerView.getLayoutManager().onItemsRemoved(recyclerView, op.positionStart, op.itemCount);
                break;
            case 4:
                recyclerView.getLayoutManager().onItemsUpdated(recyclerView, op.positionStart, op.itemCount);
                break;
            case 8:
                recyclerView.getLayoutManager().onItemsMoved(recyclerView, op.positionStart, op.itemCount, 1);
                break;
        }
    }

    /**
     * Loads by name through the wrapped class loader without running static initializers (false).
     * A missing class gives null instead of an exception; a found one is wrapped as adapter type
     * 26.
     */
    public MultiTypeAdapter loadClassOrNull(String name) {
        name.getClass();
        Class cls = null;
        try {
            cls = Class.forName(name, false, (ClassLoader) delegate);
        } catch (ClassNotFoundException ignored) {
        }
        if (cls != null) {
            ClassRef kClass = new ClassRefImpl(cls);
            if (kClass != null) {
                return new MultiTypeAdapter(26, kClass);
            }
        }
        return null;
    }

    /**
     * Flags each attached, non-ignored holder whose position lies in [positionStart, positionStart
     * + itemCount) with 2 and 1024 and marks its insets dirty. Example: start 3, count 2 touches
     * positions 3 and 4 only. Matching cached holders get flag 2 and are recycled out of the
     * cache, and the view is then marked as having changed items.
     */
    public void markRangeInvalid(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        int childCount = RecyclerViewAccess.childCount(recyclerView);
        for (int i = 0; i < childCount; ++i) {
            View child = RecyclerViewAccess.childAt(recyclerView, i);
            RecyclerView.ViewHolder holder = RecyclerViewAccess.holder(child);
            if (holder != null && !RecyclerViewAccess.isIgnored(holder)) {
                if (RecyclerViewAccess.position(holder) >= positionStart && RecyclerViewAccess.position(holder) < positionStart + itemCount) {
                    RecyclerViewAccess.addFlags(holder, 2);
                    RecyclerViewAccess.addFlags(holder, 1024);
                    RecyclerViewAccess.markInsetsDirty(child);
                }
            }
        }
        ArrayList<RecyclerView.ViewHolder> cachedViews = RecyclerViewAccess.cachedViews(recyclerView);
        // Runs from the end because recycleCachedViewAt removes entry i, which would shift the
        // later entries a forward loop has not reached.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = cachedViews.get(i);
            if (holder != null) {
                if (RecyclerViewAccess.position(holder) >= positionStart && RecyclerViewAccess.position(holder) < positionStart + itemCount) {
                    RecyclerViewAccess.addFlags(holder, 2);
                    RecyclerViewAccess.recycleCachedViewAt(recyclerView, i);
                }
            }
        }
        RecyclerViewAccess.setItemsChanged(recyclerView);
    }

    /**
     * Returns the holder at the given position that is neither removed nor hidden. A hidden match
     * is kept while the loop goes on looking for a visible one; if only hidden matches exist, the
     * final check returns null. Example: two children at position 5, hidden then visible, return
     * the visible one.
     */
    public RecyclerView.ViewHolder findViewHolderByPosition(int position) {
        RecyclerView.ViewHolder result = null;
        RecyclerView recyclerView = (RecyclerView) delegate;
        final int childCount = RecyclerViewAccess.childCount(recyclerView);
        for (int i = 0; i < childCount; ++i) {
            final View view = RecyclerViewAccess.childAt(recyclerView, i);
            final RecyclerView.ViewHolder holder = RecyclerViewAccess.holder(view);
            if (holder == null) {
                continue;
            }
            if (RecyclerViewAccess.isRemoved(holder)) {
                continue;
            }
            if (RecyclerViewAccess.position(holder) != position) {
                continue;
            }
            result = holder;
            // a holder whose view is not hidden wins; a hidden one is only kept as a candidate
            if (!RecyclerViewAccess.isHidden(recyclerView, holder.itemView)) {
                break;
            }
        }
        if (result != null && !RecyclerViewAccess.isHidden(recyclerView, result.itemView)) {
            return result;
        }
        return null;
    }

    /**
     * Adds delta to every position at or after startPosition, for attached non-ignored holders and
     * for all cached holders. Example: startPosition 4 and delta 2 move 4 to 6 and 7 to 9, while 3
     * stays. The structure-changed flag is set only if an attached holder moved; layout is
     * requested in every case.
     */
    public void shiftPositionsAfter(int startPosition, int delta) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        final int childCount = RecyclerViewAccess.childCount(recyclerView);
        for (int i = 0; i < childCount; ++i) {
            final RecyclerView.ViewHolder holder = RecyclerViewAccess.holder(RecyclerViewAccess.childAt(recyclerView, i));
            if (holder != null) {
                if (RecyclerViewAccess.isIgnored(holder) == false) {
                    if (RecyclerViewAccess.position(holder) >= startPosition) {
                        RecyclerViewAccess.offsetPosition(holder, delta, false);
                        RecyclerViewAccess.setStructureChanged(recyclerView);
                    }
                }
            }
        }
        final ArrayList<RecyclerView.ViewHolder> cachedViews = RecyclerViewAccess.cachedViews(recyclerView);
        int j = 0;
        for (final int cachedViewsSize = cachedViews.size(); j < cachedViewsSize; ++j) {
            final RecyclerView.ViewHolder holder = cachedViews.get(j);
            if (holder != null) {
                if (RecyclerViewAccess.position(holder) >= startPosition) {
                    RecyclerViewAccess.offsetPosition(holder, delta, false);
                }
            }
        }
        recyclerView.requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(recyclerView);
    }

    /**
     * Moves one item from firstPosition to secondPosition and shifts the ones between by one
     * toward the gap. Example: 2 to 5 moves the item at 2 by +3 to 5, and items 3, 4, 5 by -1 to
     * 2, 3, 4. From 5 to 2, the item at 5 moves by -3 and items 2 to 4 move by +1.
     */
    public void movePositions(int firstPosition, int secondPosition) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        final int childCount = RecyclerViewAccess.childCount(recyclerView);
        int startTemp;
        int endTemp;
        int inBoundsTemp;
        if (firstPosition < secondPosition) {
            startTemp = firstPosition;
            endTemp = secondPosition;
            inBoundsTemp = -1;
        } else {
            startTemp = secondPosition;
            endTemp = firstPosition;
            inBoundsTemp = 1;
        }
        for (int i = 0; i < childCount; ++i) {
            final RecyclerView.ViewHolder holder = RecyclerViewAccess.holder(RecyclerViewAccess.childAt(recyclerView, i));
            if (holder != null) {
                if (RecyclerViewAccess.position(holder) >= startTemp && RecyclerViewAccess.position(holder) <= endTemp) {
                    if (RecyclerViewAccess.position(holder) == firstPosition) {
                        RecyclerViewAccess.offsetPosition(holder, secondPosition - firstPosition, false);
                    } else {
                        RecyclerViewAccess.offsetPosition(holder, inBoundsTemp, false);
                    }
                    RecyclerViewAccess.setStructureChanged(recyclerView);
                }
            }
        }
        final ArrayList<RecyclerView.ViewHolder> cachedViews = RecyclerViewAccess.cachedViews(recyclerView);
        // Same bounds and step as for attached children; cached holders have no ignored check.
        if (firstPosition < secondPosition) {
            startTemp = firstPosition;
            endTemp = secondPosition;
            inBoundsTemp = -1;
        } else {
            startTemp = secondPosition;
            endTemp = firstPosition;
            inBoundsTemp = 1;
        }
        int j = 0;
        for (final int cachedViewsSize = cachedViews.size(); j < cachedViewsSize; ++j) {
            final RecyclerView.ViewHolder holder = cachedViews.get(j);
            if (holder != null) {
                if (RecyclerViewAccess.position(holder) >= startTemp) {
                    if (RecyclerViewAccess.position(holder) <= endTemp) {
                        if (RecyclerViewAccess.position(holder) == firstPosition) {
                            RecyclerViewAccess.offsetPosition(holder, secondPosition - firstPosition, false);
                        } else {
                            RecyclerViewAccess.offsetPosition(holder, inBoundsTemp, false);
                        }
                    }
                }
            }
        }
        recyclerView.requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(recyclerView);
    }

    /**
     * Indexes the list built by the TypeProto constructor; an index out of range throws
     * IndexOutOfBoundsException.
     */
    public TypeProto getItemAt(int index) {
        return (TypeProto) ((List) delegate).get(index);
    }

    /**
     * Keeps the stack ordered so deeper entries are longer, merging short entries as pieces
     * arrive. A balanced piece is pushed as is when the top is long enough, or else joined with
     * the short entries on top. An unbalanced rope is split and its halves pushed left then right.
     * Any other kind is rejected with illegalArgument.
     */
    public void pushByteString(ByteSequence piece) {
        ArrayDeque stack = (ArrayDeque) delegate;
        if (piece.isBalanced()) {
            final int length = piece.size();
            // binarySearch returns -(insertion point) - 1 on a miss; the two steps below turn that
            // into insertion point - 1, the index of the last table entry smaller than length,
            // while an exact hit keeps its index.
            int depth = Arrays.binarySearch(RopeSequence.minLengthByDepth, length);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int nextMinLength = RopeSequence.minLength(depth + 1);

            // Merging happens only when the top entry is shorter than the next depth's minimum; an
            // empty stack or a long enough top gets the piece pushed unchanged.
            if (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < nextMinLength) {
                // Every entry on top shorter than this depth's minimum is folded into one tree;
                // each popped entry goes on the left because it came earlier in the sequence.
                int binEnd = RopeSequence.minLength(depth);
                ByteSequence newTree = (ByteSequence) stack.pop();
                while (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < binEnd) {
                    ByteSequence left = (ByteSequence) stack.pop();
                    newTree = new RopeSequence(left, newTree);
                }
                // The new piece goes on the right so the byte order is kept.
                RopeSequence rope = new RopeSequence(newTree, piece);

                // Keeps absorbing entries from the stack while the top is shorter than the minimum
                // for one depth above the rope's current length, so the rope moves down until a
                // longer entry sits below it.
                while (!stack.isEmpty()) {
                    int ropeLength = rope.totalLength;
                    int ropeDepth = Arrays.binarySearch(RopeSequence.minLengthByDepth, ropeLength);
                    if (ropeDepth < 0) {
                        ropeDepth++;
                        ropeDepth = -ropeDepth - 1;
                    }
                    // The rope's depth plus one sets the bar the entry below must reach to stay
                    // separate.
                    ropeDepth++;
                    int ropeMinLength = RopeSequence.minLength(ropeDepth);
                    if (((ByteSequence) stack.peek()).size() >= ropeMinLength) {
                        break;
                    }
                    ByteSequence left = (ByteSequence) stack.pop();
                    rope = new RopeSequence(left, rope);
                }
                stack.push(rope);
                return;
            }

            stack.push(piece);
        } else if (piece instanceof RopeSequence) {
            final RopeSequence byteStringTree = (RopeSequence) piece;
            // Left half first so it ends up deeper in the stack, before the right half, keeping
            // the sequence order.
            pushByteString(byteStringTree.left);
            pushByteString(byteStringTree.right);
        } else {
            Asserts.illegalArgument(
                "Has a new type of ByteString been created? Found ".concat(String.valueOf(piece.getClass())));
        }
    }
}
