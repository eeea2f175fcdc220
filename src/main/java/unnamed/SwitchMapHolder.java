/*
 * Builds lookup tables that turn an enum constant's ordinal into a one-based case number. Each
 * table is sized by the enum's value count, and every store is guarded against NoSuchFieldError.
 */
package unnamed;

public abstract class SwitchMapHolder {
    /**
     * Sized from Variance: ordinals 0 to 3 map to cases 1 to 4.
     */
    public static final int[] $SwitchMap$unnamed$ProjectionKind;
    /**
     * Ordinal order differs from case order here: ordinal 4 maps to case 3, and ordinals 2, 3 and
     * 5 map to cases 4, 5 and 6.
     */
    public static final int[] $SwitchMap$unnamed$VisibilityKind;

    static {
        int[] projectionMap = new int[Variance.values().length];
        try {
            projectionMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            projectionMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            projectionMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            projectionMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ProjectionKind = projectionMap;
        int[] ordinalMap = new int[EnumSupport.ordinals(4).length];
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Entries that are never set stay 0, which matches no case.
        int[] visibilityMap = new int[VisibilityKind.values().length];
        try {
            visibilityMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilityMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilityMap[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilityMap[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilityMap[3] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilityMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$VisibilityKind = visibilityMap;
    }
}
