/*
 * A Function0 whose invoke runs one of 29 numbered actions, or a default one, on a single stored
 * argument, picked by an integer mode fixed at construction. Each case casts arg to the type it
 * needs. A mode paired with the wrong kind of argument only fails when invoke runs, with a
 * ClassCastException. Some modes compute values from declaration and scope models: substituted
 * member copies, name sets, grouped override results and order-independent map hashes. Others tear
 * down or wire up native module state (sharing handles, voice playback, Bluetooth and radio
 * listeners) by writing fields and static hooks. Any Throwable raised inside a case leaves invoke
 * unchanged through sneakyThrow, checked or not.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioTrack;
import android.os.Build;

import app.broadcoil.core.SharingService;

import expo.modules.kotlin.exception.CodedException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import uniffi.broadcoil_bind.HandReceive;
import uniffi.broadcoil_bind.HandShare;

/**
 * Runs one of several deferred actions, selected by {@code mode}, on {@code arg}.
 */
public final class DispatchTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 through 28 have their own cases, and every other value falls
     * to the default case, which treats arg as a ValueSource.
     */
    public final int mode;
    /**
     * The single input for the selected case; its runtime type must be the one that case casts to.
     */
    public final Object arg;

    /**
     * Fixes mode 8, the voice module teardown; the marker argument is never read and only gives
     * this constructor a distinct signature.
     */
    public DispatchTask(ConstructorMarker marker, BroadcoilVoiceModule voiceModule) {
        this.mode = 8;
        this.arg = voiceModule;
    }

    /**
     * Fixed to mode 6, which tears down the share and receive handles of the HandBridge.
     */
    public DispatchTask(HandBridge broadcoilModule, ConstructorMarker marker) {
        this.mode = 6;
        this.arg = broadcoilModule;
    }

    /**
     * General form: neither the mode nor the argument is checked here, so a mismatch shows up only
     * when invoke is called.
     */
    public DispatchTask(int mode, Object arg) {
        this.mode = mode;
        this.arg = arg;
    }

    /**
     * Cases that exist only for their side effects return Unit.INSTANCE; the others return the
     * computed value, which may be null in the cases that leave result unset.
     */
    @Override
    public final Object invoke() {
        // The whole switch sits inside one try, so the same Throwable object that a case throws,
        // including checked reflection exceptions from mode 15, reaches the caller.
        try {
            // Only cases 17, 25, 26 and 27 assign or return this; it stays null unless one of them
            // sets it.
            Object result = null;
            switch (this.mode) {
                // For every member of the owner, builds a copy with the class's type substitution
                // applied to the return type, value parameters, extension receiver and context
                // receivers; members that cannot be substituted are dropped.
                case 0: {
                    TypeVariance variance = TypeVariance.INVARIANT;
                    ClassModel classModel = (ClassModel) this.arg;
                    // Returned as is when there is no owner; otherwise replaced by the built list.
                    List emptyList = NoItems.INSTANCE;
                    Key owner = classModel.ownerOrNull();
                    if (owner != null) {
                        Collection member = owner.members();
                        Iterable membersIterable = (Iterable) member;
                        ArrayList destination = new ArrayList<>();
                        for (CallableMember it : (Iterable<CallableMember>) membersIterable) {
                            Resolver resolver = ValueParameters.RESOLVER;
                            TypeMapper typeMapper = classModel.typeMapper;
                            Scope noScope = Scopes.NONE;

                            TypeSubstitution substitution;
                            // Checked again for each member: a null owner here leaves substitution
                            // null, and the member is skipped rather than copied.
                            if (classModel.ownerOrNull() == null) {
                                substitution = null;
                            } else {
                                substitution = TypeSubstitution.create(classModel.substitutionSource());
                            }

                            FunctionBuilder constructor;
                            if (substitution != null) {
                                CallableMember substituted = it.substitute(substitution);
                                if (substituted != null) {
                                    AnnotationList annotations = it.getAnnotations();
                                    int kind = it.kind();
                                    // A kind of 0 ends the entire invoke with a
                                    // NullPointerException, not just this member's copy.
                                    if (kind == 0) {
                                        throw null;
                                    }
                                    SourceInfo source = classModel.sourceElement();

                                    constructor = new ValueParameters(typeMapper, classModel, substituted, null, annotations, kind, source);
                                    List valueParameters = it.valueParameters();
                                    // A null parameter list is first reported with code 28 and
                                    // then aborts with a NullPointerException.
                                    if (valueParameters == null) {
                                        FunctionBuilder.reportNull(28);
                                        throw null;
                                    }

                                    // Copies the original member's value parameters onto the new
                                    // function with the substitution applied; a null result drops
                                    // the member.
                                    ArrayList descriptors = FunctionBuilder.copyValueParameters(constructor, valueParameters, substitution, false, false, null);
                                    if (descriptors != null) {
                                        // The return-type holder comes from the substituted
                                        // member's resolved return type together with the class's
                                        // visibility kind.
                                        Holder holder = HolderFactory.create(HolderSource.from(substituted.returnTypeRef.resolve()), classModel.visibilityKind());

                                        Receiver extensionReceiver = it.extensionReceiver;
                                        // The extension receiver is rebuilt with its type
                                        // substituted in the invariant position; a member without
                                        // one keeps a null receiver.
                                        Receiver substitutedReceiver = extensionReceiver != null ? Types.extensionReceiver(constructor, substitution.substitute(extensionReceiver.getType(), variance), noScope) : null;
                                        Key contextOwner = classModel.ownerOrNull();
                                        List contextReceivers;
                                        if (contextOwner != null) {
                                            List receiverList = it.contextReceivers();
                                            Iterable receiverIterable = (Iterable) receiverList;
                                            // Presized to the receiver count when it is a
                                            // Collection, otherwise to 10.
                                            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receiverIterable, 10));
                                            int index = 0;
                                            for (Object item : receiverIterable) {
                                                int next = index + 1;
                                                // The index only goes negative after counting past
                                                // Integer.MAX_VALUE, and that overflow aborts the
                                                // call.
                                                if (index < 0) {
                                                    ListUtils.indexOverflow();
                                                    throw null;
                                                }
                                                Receiver receiver = (Receiver) item;

                                                Descriptor receiverType = substitution.substitute(receiver.getType(), variance);
                                                ReceiverRef receiverRef = receiver.receiverValue();
                                                Identifier label = ((ContextReceiver) receiverRef).label();
                                                ContextReceiver paramId = new ContextReceiver(contextOwner, receiverType, label);
                                                NameRule marker = CollectionUtils.MARKER;
                                                // Receivers are named by position: the first gets
                                                // PREFIX followed by "_0", the second PREFIX
                                                // followed by "_1", and so on.
                                                Identifier name = Identifier.of(CollectionUtils.PREFIX + "_" + index);
                                                mapped.add(new Receiver(contextOwner, paramId, noScope, name));
                                                index = next;
                                            }
                                            contextReceivers = mapped;
                                        } else {
                                            contextReceivers = emptyList;
                                        }

                                        // Every copy is initialized FINAL with the class's member
                                        // visibility, whatever the source member's modality was.
                                        constructor.initialize(substitutedReceiver, null, contextReceivers, classModel.typeParameters(), descriptors, holder, MemberModality.FINAL, classModel.memberVisibility);
                                    } else {
                                        constructor = null;
                                    }
                                } else {
                                    constructor = null;
                                }
                            } else {
                                constructor = null;
                            }

                            if (constructor != null) {
                                destination.add(constructor);
                            }
                        }

                        // If every member was skipped, the result is an empty ArrayList rather
                        // than NoItems.INSTANCE.
                        emptyList = destination;
                    }
                    return emptyList;
                }
                case 1:
                    // Wraps all values of the scope owner in a new ScopeList.
                    return new ScopeList(((ScopeOwner) this.arg).allValues());
                case 2: {
                    TypeScope typeScope = (TypeScope) this.arg;
                    // The scope's debug name embeds the parameter name, for example "Scope for
                    // type parameter T", and it is built over that parameter's upper bounds.
                    return Bounds.scopeFor("Scope for type parameter " + ((Identifier) typeScope.name).text(), ((TypeParam) typeScope.typeParameter).getUpperBounds());
                }
                case 3:
                    // Returns the factory's lazily held value; mode 5 does the same for the
                    // reflection-based factory.
                    return (LazyResult) ((DescriptorFactoryImpl) this.arg).lazyValue.getValue();
                case 4: {
                    // Sum over entries of (value hash) ^ (127 * key hash); arrays are hashed by content.
                    int hash = 0;
                    // Integer addition is commutative and wraps on overflow, so the result does
                    // not depend on the map's iteration order. Example: key "a" (hash 97) with
                    // value int[]{1} (content hash 32) adds 32 ^ 12319 = 12351. A null key or a
                    // null non-array value throws NullPointerException.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.arg).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                                : value instanceof char[] ? Arrays.hashCode((char[]) value)
                                : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                                : value instanceof short[] ? Arrays.hashCode((short[]) value)
                                : value instanceof int[] ? Arrays.hashCode((int[]) value)
                                : value instanceof float[] ? Arrays.hashCode((float[]) value)
                                : value instanceof long[] ? Arrays.hashCode((long[]) value)
                                : value instanceof double[] ? Arrays.hashCode((double[]) value)
                                : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                                ^ key.hashCode() * 127;
                    }
                    // Returned boxed as an Integer.
                    return hash;
                }
                case 5:
                    return (LazyResult) ((ReflectionTypeDescriptorFactoryImpl) this.arg).lazyValue.getValue();
                case 6: {
                    // Tears down the sharing handle first and then the receiving handle, each in
                    // the same way.
                    HandBridge broadcoilModule = (HandBridge) this.arg;

                    HandShare handShare = broadcoilModule.handShare;
                    if (handShare != null) {
                        try {
                            // A failing stop is ignored so that close still releases the handle.
                            // close is not guarded: if it throws, invoke rethrows and the field
                            // keeps its reference.
                            handShare.stop();
                        } catch (Throwable ignored) {
                        }
                        handShare.close();
                    }
                    // Nulled even when no handle was present, so running this mode again does
                    // nothing.
                    broadcoilModule.handShare = null;

                    HandReceive handReceive = broadcoilModule.handReceive;
                    if (handReceive != null) {
                        try {
                            handReceive.cancel();
                        } catch (Throwable ignored) {
                        }
                        handReceive.close();
                    }
                    broadcoilModule.handReceive = null;

                    return Unit.INSTANCE;
                }
                case 7: {
                    boolean isSharing = SharingService.isSharing;
                    ServiceOwner serviceOwner2 = (ServiceOwner) this.arg;
                    // Installs two callbacks on the sharing service's static hooks, tagged 0 and
                    // 1, replacing any set earlier.
                    SharingService.locationCallback = new ServiceCallback(serviceOwner2, 0);
                    ServiceOwner serviceOwner3 = (ServiceOwner) this.arg;
                    SharingService.stopCallback = new ServiceCallback(serviceOwner3, 1);
                    return Unit.INSTANCE;
                }
                case 8: {
                    BroadcoilVoiceModule broadcoilVoiceModule = (BroadcoilVoiceModule) this.arg;

                    // A failing stopRecording is ignored so the playback track is still released
                    // and the live recording and playback stop calls still run.
                    try {
                        broadcoilVoiceModule.stopRecording();
                    } catch (Throwable ignored) {
                    }

                    AudioTrack audioTrack = broadcoilVoiceModule.playbackTrack;
                    if (audioTrack != null) {
                        audioTrack.release();
                    }
                    broadcoilVoiceModule.stopLiveRecording();
                    BroadcoilVoiceModule.stopPlayback(broadcoilVoiceModule);
                    return Unit.INSTANCE;
                }
                case 9: {
                    UUID serviceUuid = BleController.SERVICE_UUID;
                    BroadmeshBluetoothModule broadmeshBluetoothModule = (BroadmeshBluetoothModule) this.arg;
                    Context context = broadmeshBluetoothModule.getAppContext().getReactContext();

                    // Without a React context this mode fails with the code ERR_NEARBY_CONTEXT
                    // before touching any controller state.
                    if (context == null) {
                        throw new CodedException("ERR_NEARBY_CONTEXT", "No Android context.", null);
                    }
                    // Only the first call stores the application context, which keeps the
                    // process-wide context and not an activity. The event listener on the next
                    // line is replaced on every call.
                    if (BleController.appContext == null) {
                        Context applicationContext = context.getApplicationContext();
                        BleController.appContext = applicationContext;
                    }
                    BleController.eventListener = new BroadmeshListener((BroadmeshBluetoothModule) this.arg);

                    return Unit.INSTANCE;
                }
                case 10: {
                    TalkModule talkModule = (TalkModule) this.arg;

                    TalkSession talkSession = talkModule.talkSession;
                    if (talkSession != null) {
                        talkSession.shutdown();
                    }
                    talkModule.talkSession = null;
                    return Unit.INSTANCE;
                }
                case 11: {
                    RadioLink radioLink = RadioLink.INSTANCE;
                    RadioModule radioModule = (RadioModule) this.arg;
                    Context context = radioModule.getAppContext().getReactContext();
                    if (context == null) {
                        throw new CodedException("ERR_RADIO_CONTEXT", "No Android context.", null);
                    }
                    // The null check doubles as a once-only guard: the Bluetooth adapter state
                    // receiver is registered only when no context has been stored yet.
                    if (RadioLink.context == null) {
                        Context applicationContext = context.getApplicationContext();
                        RadioLink.context = applicationContext;
                        BluetoothStateReceiver bluetoothStateReceiver = new BluetoothStateReceiver();
                        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");

                        // The branch splits at API 33, the level that added receiver export flags
                        // to registerReceiver; from there registration goes through
                        // ServiceStarter.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            RadioLink.context.registerReceiver(bluetoothStateReceiver, intentFilter);
                        } else {
                            ServiceStarter.registerReceiver(RadioLink.context, bluetoothStateReceiver, intentFilter);
                        }
                    }
                    // The event sink is replaced on every call, tagged 6, and bound to the current
                    // radio module.
                    RadioLink.eventSink = new ModuleCallback(6, (RadioModule) this.arg);
                    return Unit.INSTANCE;
                }
                case 12: {
                    ValueLookup valueLookup = (ValueLookup) this.arg;
                    // Looks up the stored key in its source and returns the lookup's result.
                    return valueLookup.source.lookup(valueLookup.key).result();
                }
                case 13: {
                    return ((TypeHolder) this.arg).getType();
                }
                case 14:
                    // Returns the entry's value; the key is ignored.
                    return ((Map.Entry) this.arg).getValue();
                case 15: {
                    // Builds a new Copier from the holder's settings and returns it in a new
                    // holder; the source Copier is only read.
                    CopierHolder copierHolder = (CopierHolder) this.arg;
                    Copier copier = copierHolder.settings;
                    Copier copier2 = new Copier();
                    ArrayCursor fieldIterator = ReflectUtils.iterate(Copier.class.getDeclaredFields());
                    while (fieldIterator.hasNext()) {
                        Field field = (Field) fieldIterator.next();
                        // Static fields are skipped, so only instance fields are copied.
                        if ((field.getModifiers() & Modifier.STATIC) == 0) {
                            // Needed to read and write private fields; a checked
                            // IllegalAccessException from get or set still leaves through
                            // sneakyThrow.
                            field.setAccessible(true);
                            Object fieldValue = field.get(copier);

                            // Only Flag-valued fields are copied; every other instance field keeps
                            // the default from the new Copier's constructor.
                            Flag flag = fieldValue instanceof Flag ? (Flag) fieldValue : null;
                            if (flag != null) {
                                String fieldName = field.getName();
                                StringsKt.startsWith(fieldName, "is", false);

                                ClassRef classRef = new ClassRefImpl(Copier.class);
                                field.getName();
                                String simpleName = field.getName();
                                if (simpleName.length() > 0) {
                                    Character.toUpperCase(simpleName.charAt(0));
                                    simpleName.substring(1);
                                }
                                Object receiverType = Receivers.NO_RECEIVER;
                                ((ClassRefImpl) classRef).resolve();
                                Object value = flag.value;
                                // Each copied flag is rebuilt around the same value but bound to
                                // the new Copier, so it no longer refers to the source settings.
                                field.set(copier2, new Flag(value, copier2));
                            }
                        }
                    }
                    CopierHolder copierHolder2 = CopierHolder.DEFAULT;
                    // The two known exclusions are added on top of whatever the copy already
                    // excludes.
                    copier2.setExcluded(Sets.union(copier2.excluded(), (Iterable) ListUtils.fromArray(new QualifiedName[]{KnownNames.DEFAULT_EXCLUSION, KnownNames.EXTRA_EXCLUSION})));
                    // Set only after every field and the exclusion set are written, so the copy is
                    // locked in its final state.
                    copier2.locked = true;
                    return new CopierHolder(copier2);
                }
                case 16: {
                    NameCollector collector = (NameCollector) this.arg;
                    // Gathers names from three sources into one HashSet, which drops duplicates:
                    // function and property members in the scopes of the previous descriptors,
                    // then the function entries, then the property entries of the trace.
                    HashSet set = new HashSet<>();
                    ClassContext classContext = (ClassContext) collector.owner;
                    ScopeOwner previous = classContext.previous;
                    Mapper mapper = classContext.mapper;
                    Sink trace = classContext.trace;
                    Iterator iterator = ((Collection) previous.value()).iterator();
                    while (iterator.hasNext()) {
                        Iterable contents = (Collection) CollectionQuery.queryCollection(((Descriptor) iterator.next()).scope(), null, 3);
                        Iterator iterator2 = contents.iterator();
                        while (iterator2.hasNext()) {
                            InlineClassInstance element = (InlineClassInstance) iterator2.next();
                            // Other kinds of scope contents add nothing to the set.
                            if ((element instanceof FunctionItem) || (element instanceof PropertyItem)) {
                                set.add(((ItemCollection) element).getName());
                            }
                        }
                    }
                    List functionEntries = trace.functions;
                    NameTable nameTable = (NameTable) mapper.resolver;

                    Iterator iterator3 = functionEntries.iterator();
                    while (iterator3.hasNext()) {
                        FunctionEntry entry = (FunctionEntry) iterator3.next();
                        // Entry names are stored as indexes and are resolved through the mapper's
                        // name table.
                        set.add(NameLookup.get(nameTable, entry.nameIndex));
                    }
                    List propertyEntries = trace.properties;
                    NameTable nameTable2 = (NameTable) mapper.resolver;

                    Iterator iterator4 = propertyEntries.iterator();
                    while (iterator4.hasNext()) {
                        PropertyEntry entry = (PropertyEntry) iterator4.next();
                        set.add(NameLookup.get(nameTable2, entry.nameIndex));
                    }
                    return Sets.union(set, set);
                }
                case 17: {
                    Binder binder = (Binder) this.arg;

                    Set classNames = binder.classNames();
                    // The union of function names, alias keys and class names; when classNames is
                    // null the case returns null.
                    result = classNames != null ? Sets.union(Sets.union(binder.functionNames(), binder.registry.aliases.keySet()), classNames) : result;
                    return result;
                }
                case 18: {
                    // The index is a LinkedHashMap, so the short names come out in insertion
                    // order.
                    Iterable keys = ((LinkedHashMap) ((ClassIndex) this.arg).index.entries).keySet();

                    ArrayList destination = new ArrayList<>();
                    for (Object element : keys) {
                        ClassKey classKey = (ClassKey) element;
                        // Local keys and those in the EXCLUDED set are skipped; two kept keys with
                        // the same short name both appear in the result.
                        if (!classKey.isLocal() && !ClassKeyFilters.EXCLUDED.contains(classKey)) {
                            destination.add(element);
                        }
                    }
                    ArrayList shortNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destination, 10));
                    for (ClassKey classKey : (ArrayList<ClassKey>) destination) {
                        shortNames.add(classKey.shortName());
                    }
                    return shortNames;
                }
                case 19: {
                    DeserializedMember deserializedMember = (DeserializedMember) this.arg;
                    Mapper mapper = deserializedMember.mapper;
                    // Loads from the member's proto with the mapper's components and name table
                    // and copies the result into a list.
                    return CollectionOps.toList(((Components) mapper.components).loader.load(deserializedMember.proto, (NameTable) mapper.resolver));
                }
                case 20: {
                    ScopeUnion scopeUnion = (ScopeUnion) this.arg;
                    Collection set2 = new HashSet<>();
                    // For each name from the supplier, adds both the contributed functions and the
                    // contributed variables; the HashSet removes any duplicates.
                    for (Identifier name : (Set<Identifier>) scopeUnion.owner.nameSupplier.invoke()) {
                        LookupSite lookupLocation = LookupSite.FOR_NON_TRACKED_SCOPE;
                        set2.addAll(scopeUnion.contributedFunctions(name, lookupLocation));
                        set2.addAll(scopeUnion.contributedVariables(name, lookupLocation));
                    }
                    return set2;
                }
                case 21:
                    // Returns the argument itself, cast to List.
                    return (List) this.arg;
                case 22: {
                    // Collects the members of the declaration's supertypes and groups them by
                    // name. It splits each group into functions and non-functions and lets the
                    // override resolver add results to elements. The return value is the current
                    // members followed by those results.
                    ScopeMembers scopeMembers = (ScopeMembers) this.arg;
                    List supertypes = scopeMembers.currentMembers();
                    ArrayList elements = new ArrayList<>(3);
                    Declaration declaration = scopeMembers.declaration;

                    Collection declaredItems = declaration.typeInfo().supertypes();
                    ArrayList collected = new ArrayList<>();
                    for (Descriptor descriptor : (Iterable<Descriptor>) declaredItems) {
                        MutableCollections.addAll(collected, (Iterable) CollectionQuery.queryCollection(descriptor.scope(), null, 3));
                    }
                    ArrayList itemCollections = new ArrayList<>();
                    for (Object element : collected) {
                        if (element instanceof ItemCollection) {
                            itemCollections.add(element);
                        }
                    }

                    // A LinkedHashMap keeps the names in the order they were first seen, which
                    // fixes the order of the resolve calls and so of the appended elements.
                    LinkedHashMap byName = new LinkedHashMap<>();
                    for (Object element : itemCollections) {
                        Identifier name = ((ItemCollection) element).getName();
                        Object group = byName.get(name);
                        if (group == null) {
                            group = new ArrayList<>();
                            byName.put(name, group);
                        }
                        ((List) group).add(element);
                    }

                    for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                        Identifier name = (Identifier) entry.getKey();
                        Iterable functions = (Iterable) (List) entry.getValue();

                        LinkedHashMap splitItems = new LinkedHashMap<>();
                        for (Object element : functions) {
                            // The key is true for FunctionMember items, so each name yields at
                            // most two groups; a name that has both a property and a function
                            // leads to two resolve calls.
                            Boolean isFunctionKey = (ItemCollection) element instanceof FunctionMember;
                            Object group = splitItems.get(isFunctionKey);
                            if (group == null) {
                                group = new ArrayList<>();
                                splitItems.put(isFunctionKey, group);
                            }
                            ((List) group).add(element);
                        }

                        for (Map.Entry split : (Set<Map.Entry>) splitItems.entrySet()) {
                            boolean isFunction = (Boolean) split.getKey();
                            List overrides = (List) split.getValue();
                            OverrideResolver overrideResolver = OverrideResolver.DEFAULT;
                            Object extensionsFromSupertypes;
                            if (isFunction) {
                                ArrayList matching = new ArrayList<>();
                                extensionsFromSupertypes = matching;
                                // Only function groups are matched against the current members of
                                // the same name, and each current member is cast to FunctionMember
                                // while it is compared.
                                for (Object candidate : (Iterable) supertypes) {
                                    if (Objects.equals(((NamedMember) (FunctionMember) candidate).getName(), name)) {
                                        matching.add(candidate);
                                    }
                                }
                            } else {
                                // Non-function groups are resolved against no current members.
                                extensionsFromSupertypes = NoItems.INSTANCE;
                            }
                            overrideResolver.resolve(name, (Collection) overrides, (Collection) extensionsFromSupertypes, declaration, new OverrideSink(elements, scopeMembers));
                        }
                    }
                    // Current members come first, and the resolved elements are appended after
                    // them.
                    return CollectionOps.concat((Collection) supertypes, (Iterable) SmallLists.compact(elements));
                }
                case 23:
                    // Returns the module's gyroscope listener value.
                    return ((GyroscopeModule) this.arg).gyroscopeListener.getValue();
                case 24: {
                    ResolverHolder resolverHolder = (ResolverHolder) this.arg;
                    // Replaces any earlier chain with one that holds a single entry wrapping this
                    // holder.
                    List subjectTypes = ListUtils.single(new TypeResolverEntry(resolverHolder));
                    resolverHolder.chain = new ResolverChain(subjectTypes);
                    return Unit.INSTANCE;
                }
                case 25: {
                    // Turns a single enum argument into a one-entry map under SINGLE_ARGUMENT, or
                    // returns NoEntries.INSTANCE.
                    AnnotationModel annotation = (SingleEnumAnnotation) this.arg;
                    Map lookup = EnumMappings.LOOKUP;

                    ArgumentValue argument = annotation.argument;
                    EnumArgument enumArgument = argument instanceof EnumArgument ? (EnumArgument) argument : null;
                    MappedEnum mappedEnum;
                    EnumValue objectFactory;
                    // Yields null when the argument is not an enum or when its entry name has no
                    // match in BY_NAME.
                    if (enumArgument != null && (mappedEnum = (MappedEnum) EnumMappings.BY_NAME.get(Identifier.of(enumArgument.entry.name()).text())) != null) {
                        QualifiedName enumName = KnownNames.ANNOTATION_ENUM;

                        QualifiedName parent = enumName.parent();
                        Identifier shortName = enumName.unsafeName.lastSegment();

                        // The class key is split from the known annotation enum name into its
                        // parent and its last segment.
                        ClassKey classKey = new ClassKey(parent, shortName);
                        Identifier entryName = Identifier.of(mappedEnum.name());
                        objectFactory = new EnumValue(classKey, entryName);
                    } else {
                        objectFactory = null;
                    }
                    if (objectFactory != null) {
                        result = MapOps.singleton(new Pair<>(AnnotationKeys.SINGLE_ARGUMENT, objectFactory));
                    }
                    return result == null ? NoEntries.INSTANCE : result;
                }
                case 26: {
                    ArgumentValue argument = ((ArrayEnumAnnotation) this.arg).argument;
                    ArgumentArray argumentArray;
                    // An array argument contributes its elements, a lone enum argument is wrapped
                    // as a one-element list, and any other argument, or a null conversion, gives
                    // NoEntries.INSTANCE.
                    if (argument instanceof ArrayArgument) {
                        Map lookup = EnumMappings.LOOKUP;
                        argumentArray = EnumMappings.toArgument(((ArrayArgument) argument).elements());
                    } else if (argument instanceof EnumArgument) {
                        Map lookup = EnumMappings.LOOKUP;
                        argumentArray = EnumMappings.toArgument(ListUtils.single(argument));
                    } else {
                        argumentArray = null;
                    }
                    if (argumentArray != null) {
                        result = MapOps.singleton(new Pair<>(AnnotationKeys.ARRAY_ARGUMENT, argumentArray));
                    }
                    return result == null ? NoEntries.INSTANCE : result;
                }
                case 27: {
                    BuiltInsHolder builtInsHolder = (BuiltInsHolder) this.arg;

                    // The initializer is used once: the first call invokes it and clears it, so a
                    // later call reaches Errors.fail.
                    BuiltInsFactory factory = builtInsHolder.initializer;
                    if (factory != null) {
                        BuiltInsSettings settings = (BuiltInsSettings) factory.invoke();
                        builtInsHolder.initializer = null;
                        result = settings;
                    } else {
                        Errors.fail("JvmBuiltins instance has not been initialized properly");
                    }
                    return result;
                }
                case 28: {
                    // Creates one delegated scope for each delegate registered on the owner, drops
                    // the null results and returns the rest as an array.
                    DelegatedMembers originalDescriptor = (DelegatedMembers) this.arg;
                    OwnerClass owner = originalDescriptor.owner;
                    Iterable allDelegates = ((Map) StorageValues.get(owner.delegates, OwnerClass.PROPERTIES[0])).values();
                    ArrayList scopes = new ArrayList<>();
                    for (DelegateEntry delegate : (Iterable<DelegateEntry>) allDelegates) {
                        DelegatedScope delegatedScope = ((ComponentsHolder) originalDescriptor.context.value).factory.create(owner, delegate);
                        if (delegatedScope != null) {
                            scopes.add(delegatedScope);
                        }
                    }
                    // A zero-length array argument makes toArray allocate an array of exactly the
                    // right size.
                    return (ContentScope[]) CompactLists.compact(scopes).toArray(new ContentScope[0]);
                }
                default:
                    // Any mode other than 0 through 28 lands here and wraps the source's current
                    // value.
                    return ResultWrapper.wrap(((ValueSource) this.arg).current());
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; declaring a RuntimeException return type lets this line
            // be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reflective field access) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so it never fails: the original
        // Throwable, with its own stack trace, is thrown while the caller sees T as unchecked.
        throw (T) thrown;
    }
}
