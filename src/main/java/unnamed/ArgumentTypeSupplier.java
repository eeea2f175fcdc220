/*
 * Maps an integer kind to a type descriptor built through TypeReferences. One shared instance per
 * kind from 0 to 29 is exposed as a constant, and each instance keeps only its kind. invoke()
 * picks the descriptor by switching on that kind. The descriptors cover String, primitive int,
 * Kotlin Unit, the location option, profile and handle types, and generic SharedRef and List types
 * whose type argument is passed as an invariant projection.
 */
package unnamed;

import expo.modules.kotlin.sharedobjects.SharedRef;
import expo.modules.location.next.GetPositionOptions;
import expo.modules.location.next.LocationProfile;
import expo.modules.location.next.LocationUpdatesHandle;
import expo.modules.location.next.PositionWatchHandle;
import expo.modules.location.next.RequestPermissionsOptions;
import expo.modules.location.next.locationForegroundService.BackgroundSessionOptions;
import expo.modules.location.records.LocationLastKnownOptions;
import expo.modules.location.records.LocationOptions;
import expo.modules.location.records.ReverseGeocodeLocation;

import java.util.List;

import kotlin.Unit;

/**
 * Several kinds return the same descriptor: kinds 1, 2, 5 and 7 all yield int, and kinds 12, 21,
 * 22, 23, 26 and 28 all yield LocationUpdatesHandle. Distinct instances can therefore give equal
 * results.
 */
public final class ArgumentTypeSupplier implements NativeThunk {
    /**
     * Each constant is bound to a kind only through the number passed here, not through its name.
     * Renumbering a constant changes the descriptor it yields even though its name stays the same.
     */
    public static final ArgumentTypeSupplier STRING_TYPE_A = new ArgumentTypeSupplier(0);
    public static final ArgumentTypeSupplier INT_TYPE_A = new ArgumentTypeSupplier(1);
    public static final ArgumentTypeSupplier INT_TYPE_B = new ArgumentTypeSupplier(2);
    public static final ArgumentTypeSupplier STRING_TYPE_B = new ArgumentTypeSupplier(3);
    public static final ArgumentTypeSupplier LOCATION_OPTIONS_A = new ArgumentTypeSupplier(4);
    public static final ArgumentTypeSupplier INT_TYPE_C = new ArgumentTypeSupplier(5);
    public static final ArgumentTypeSupplier LOCATION_OPTIONS_B = new ArgumentTypeSupplier(6);
    public static final ArgumentTypeSupplier INT_TYPE_D = new ArgumentTypeSupplier(7);
    public static final ArgumentTypeSupplier STRING_TYPE_C = new ArgumentTypeSupplier(8);
    public static final ArgumentTypeSupplier REVERSE_GEOCODE_TYPE = new ArgumentTypeSupplier(9);
    public static final ArgumentTypeSupplier LAST_KNOWN_OPTIONS_TYPE = new ArgumentTypeSupplier(10);
    public static final ArgumentTypeSupplier UNIT_TYPE_A = new ArgumentTypeSupplier(11);
    public static final ArgumentTypeSupplier UPDATES_HANDLE_TYPE_A = new ArgumentTypeSupplier(12);
    public static final ArgumentTypeSupplier UNIT_TYPE_B = new ArgumentTypeSupplier(13);
    public static final ArgumentTypeSupplier WATCH_HANDLE_TYPE = new ArgumentTypeSupplier(14);
    /**
     * Kinds 15 and 16 both go through nullableTypeOf for RequestPermissionsOptions rather than
     * typeOf, so the two constants give the same descriptor.
     */
    public static final ArgumentTypeSupplier PERMISSIONS_OPTIONS_A = new ArgumentTypeSupplier(15);
    public static final ArgumentTypeSupplier PERMISSIONS_OPTIONS_B = new ArgumentTypeSupplier(16);
    public static final ArgumentTypeSupplier POSITION_OPTIONS_TYPE = new ArgumentTypeSupplier(17);
    public static final ArgumentTypeSupplier SHARED_REF_TYPE = new ArgumentTypeSupplier(18);
    public static final ArgumentTypeSupplier PROFILE_TYPE_A = new ArgumentTypeSupplier(19);
    public static final ArgumentTypeSupplier SHARED_REF_LIST_TYPE = new ArgumentTypeSupplier(20);
    public static final ArgumentTypeSupplier UPDATES_HANDLE_TYPE_B = new ArgumentTypeSupplier(21);
    public static final ArgumentTypeSupplier UPDATES_HANDLE_TYPE_C = new ArgumentTypeSupplier(22);
    public static final ArgumentTypeSupplier UPDATES_HANDLE_TYPE_D = new ArgumentTypeSupplier(23);
    public static final ArgumentTypeSupplier STRING_TYPE_D = new ArgumentTypeSupplier(24);
    public static final ArgumentTypeSupplier PROFILE_TYPE_B = new ArgumentTypeSupplier(25);
    public static final ArgumentTypeSupplier UPDATES_HANDLE_TYPE_E = new ArgumentTypeSupplier(26);
    public static final ArgumentTypeSupplier PROFILE_TYPE_C = new ArgumentTypeSupplier(27);
    public static final ArgumentTypeSupplier UPDATES_HANDLE_TYPE_F = new ArgumentTypeSupplier(28);
    /**
     * Kind 29 has no case of its own and is served by the default branch. That branch also catches
     * every kind outside 0 to 28, such as -1 or 30, so any such kind gets the nullable
     * BackgroundSessionOptions descriptor.
     */
    public static final ArgumentTypeSupplier SESSION_OPTIONS_TYPE = new ArgumentTypeSupplier(29);

    /**
     * The only state an instance holds. It is set once by the constructor and read on each
     * invoke() call.
     */
    public final int kind;

    /**
     * The constructor is public and does no range check, so callers can make instances beyond the
     * shared constants; any out-of-range kind falls through to the default branch.
     */
    public ArgumentTypeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // This is the primitive int class, not Integer.class, so the int kinds describe the
        // primitive type. The one local value is reused by kinds 1, 2, 5 and 7.
        Class<Integer> intClass = int.class;
        switch (kind) {
            case 0:
                return TypeReferences.typeOf(String.class);
            case 1:
                return TypeReferences.typeOf(intClass);
            case 2:
                return TypeReferences.typeOf(intClass);
            case 3:
                return TypeReferences.typeOf(String.class);
            case 4:
                return TypeReferences.typeOf(LocationOptions.class);
            case 5:
                return TypeReferences.typeOf(intClass);
            case 6:
                return TypeReferences.typeOf(LocationOptions.class);
            case 7:
                return TypeReferences.typeOf(intClass);
            case 8:
                return TypeReferences.typeOf(String.class);
            case 9:
                return TypeReferences.typeOf(ReverseGeocodeLocation.class);
            case 10:
                return TypeReferences.typeOf(LocationLastKnownOptions.class);
            case 11:
                return TypeReferences.typeOf(Unit.class);
            case 12:
                return TypeReferences.typeOf(LocationUpdatesHandle.class);
            case 13:
                return TypeReferences.typeOf(Unit.class);
            case 14:
                return TypeReferences.typeOf(PositionWatchHandle.class);
            case 15:
                // The choice between nullableTypeOf and typeOf is made per kind. For example,
                // LocationProfile is nullable for kinds 19 and 25 but comes from typeOf for kind
                // 27, so changing which constant is used changes nullability.
                return TypeReferences.nullableTypeOf(RequestPermissionsOptions.class);
            case 16:
                return TypeReferences.nullableTypeOf(RequestPermissionsOptions.class);
            case 17:
                return TypeReferences.nullableTypeOf(GetPositionOptions.class);
            case 18:
                {
                    ProjectionFactory policy = ProjectionFactory.INSTANCE;
                    // SharedNativeObject's descriptor is wrapped as an invariant projection and
                    // passed as the single type argument of SharedRef, giving
                    // SharedRef<SharedNativeObject>.
                    return TypeReferences.typeOfWithArgument(SharedRef.class, TypeProjection.invariant(TypeReferences.typeOf(SharedNativeObject.class)));
                }
            case 19:
                return TypeReferences.nullableTypeOf(LocationProfile.class);
            case 20:
                {
                    ProjectionFactory policy = ProjectionFactory.INSTANCE;
                    Class<SharedRef> sharedRefClass = SharedRef.class;
                    // This nests the pattern two levels deep. SharedNativeObject becomes the
                    // invariant argument of SharedRef, and that SharedRef descriptor in turn
                    // becomes the invariant argument of List, giving
                    // List<SharedRef<SharedNativeObject>>.
                    return TypeReferences.typeOfWithArgument(List.class, TypeProjection.invariant(TypeReferences.typeOfWithArgument(sharedRefClass, TypeProjection.invariant(TypeReferences.typeOf(SharedNativeObject.class)))));
                }
            case 21:
                return TypeReferences.typeOf(LocationUpdatesHandle.class);
            case 22:
                return TypeReferences.typeOf(LocationUpdatesHandle.class);
            case 23:
                return TypeReferences.typeOf(LocationUpdatesHandle.class);
            case 24:
                return TypeReferences.typeOf(String.class);
            case 25:
                return TypeReferences.nullableTypeOf(LocationProfile.class);
            case 26:
                return TypeReferences.typeOf(LocationUpdatesHandle.class);
            case 27:
                return TypeReferences.typeOf(LocationProfile.class);
            case 28:
                return TypeReferences.typeOf(LocationUpdatesHandle.class);
            default:
                // This is the only path for kind 29.
                return TypeReferences.nullableTypeOf(BackgroundSessionOptions.class);
        }
    }
}
