/*
 * Lazily supplies type references for native-call arguments: each instance carries a kind number,
 * and invoke maps it to a TypeReferences result for String, int, double, boolean, PromiseLike, or
 * a nullable String or Double. The constants are shared singletons, one per kind. The named
 * aliases below reuse them, so several argument names can refer to the same object. Nothing is
 * computed until invoke is called.
 */
package unnamed;

public final class ArgumentTypeFactory implements NativeThunk {
    /**
     * Selects the case in invoke; it is fixed at construction and never checked against the 0 to
     * 30 range.
     */
    public final int kind;
    /**
     * Kinds run 0 to 30; a new constant needs a matching case or it falls to the String default.
     */
    public static final ArgumentTypeFactory STRING_1 = new ArgumentTypeFactory(0);
    public static final ArgumentTypeFactory STRING_2 = new ArgumentTypeFactory(1);
    public static final ArgumentTypeFactory STRING_3 = new ArgumentTypeFactory(2);
    public static final ArgumentTypeFactory INT_1 = new ArgumentTypeFactory(3);
    public static final ArgumentTypeFactory STRING_4 = new ArgumentTypeFactory(4);
    public static final ArgumentTypeFactory DOUBLE_1 = new ArgumentTypeFactory(5);
    public static final ArgumentTypeFactory DOUBLE_2 = new ArgumentTypeFactory(6);
    public static final ArgumentTypeFactory STRING_5 = new ArgumentTypeFactory(7);
    public static final ArgumentTypeFactory STRING_6 = new ArgumentTypeFactory(8);
    public static final ArgumentTypeFactory DOUBLE_3 = new ArgumentTypeFactory(9);
    public static final ArgumentTypeFactory STRING_7 = new ArgumentTypeFactory(10);
    public static final ArgumentTypeFactory STRING_8 = new ArgumentTypeFactory(11);
    public static final ArgumentTypeFactory NULLABLE_STRING = new ArgumentTypeFactory(12);
    public static final ArgumentTypeFactory DOUBLE_4 = new ArgumentTypeFactory(13);
    public static final ArgumentTypeFactory NULLABLE_DOUBLE = new ArgumentTypeFactory(14);
    /**
     * Kinds 15, 16 and 23 are three separate instances that all resolve to PromiseLike.
     */
    public static final ArgumentTypeFactory PROMISE_1 = new ArgumentTypeFactory(15);
    public static final ArgumentTypeFactory PROMISE_2 = new ArgumentTypeFactory(16);
    public static final ArgumentTypeFactory STRING_9 = new ArgumentTypeFactory(17);
    public static final ArgumentTypeFactory STRING_10 = new ArgumentTypeFactory(18);
    public static final ArgumentTypeFactory STRING_11 = new ArgumentTypeFactory(19);
    public static final ArgumentTypeFactory STRING_12 = new ArgumentTypeFactory(20);
    public static final ArgumentTypeFactory STRING_13 = new ArgumentTypeFactory(21);
    public static final ArgumentTypeFactory STRING_14 = new ArgumentTypeFactory(22);
    public static final ArgumentTypeFactory PROMISE_3 = new ArgumentTypeFactory(23);
    public static final ArgumentTypeFactory STRING_15 = new ArgumentTypeFactory(24);
    public static final ArgumentTypeFactory STRING_16 = new ArgumentTypeFactory(25);
    public static final ArgumentTypeFactory DOUBLE_5 = new ArgumentTypeFactory(26);
    public static final ArgumentTypeFactory INT_2 = new ArgumentTypeFactory(27);
    public static final ArgumentTypeFactory DOUBLE_6 = new ArgumentTypeFactory(28);
    public static final ArgumentTypeFactory STRING_17 = new ArgumentTypeFactory(29);
    /**
     * Highest kind in use, and the only one that yields boolean.
     */
    public static final ArgumentTypeFactory BOOLEAN_1 = new ArgumentTypeFactory(30);

    // The talk module's argument thunks, under the names its definition gives them (TypeKind is
    // this class).
    public static final ArgumentTypeFactory joinFirstArg = STRING_1;
    public static final ArgumentTypeFactory joinSecondArg = STRING_2;
    public static final ArgumentTypeFactory setSpeakerArg = NULLABLE_STRING;
    /**
     * The foreground first argument and the ear first, second and sixth arguments all point at
     * BOOLEAN_1, so comparing any two of them with == is true.
     */
    public static final ArgumentTypeFactory foregroundFirstArg = BOOLEAN_1;
    public static final ArgumentTypeFactory foregroundSecondArg = STRING_3;
    public static final ArgumentTypeFactory foregroundThirdArg = STRING_4;
    public static final ArgumentTypeFactory earFirstArg = BOOLEAN_1;
    public static final ArgumentTypeFactory earSecondArg = BOOLEAN_1;
    /**
     * Resolves to primitive double through kind 5.
     */
    public static final ArgumentTypeFactory earThirdArg = DOUBLE_1;
    public static final ArgumentTypeFactory earFourthArg = STRING_5;
    public static final ArgumentTypeFactory earFifthArg = STRING_6;
    public static final ArgumentTypeFactory earSixthArg = BOOLEAN_1;
    public static final ArgumentTypeFactory earEndedFirstArg = STRING_7;
    public static final ArgumentTypeFactory earEndedSecondArg = STRING_8;

    /**
     * Public, so callers can create kinds beyond the constants; such kinds reach the default case.
     */
    public ArgumentTypeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Example: INT_2 has kind 27, so invoke returns TypeReferences.of(Integer.TYPE), the
        // primitive int type rather than Integer.
        switch (this.kind) {
            case 0:
                return TypeReferences.of(String.class);
            case 1:
                return TypeReferences.of(String.class);
            case 2:
                return TypeReferences.of(String.class);
            case 3:
                return TypeReferences.of(Integer.TYPE);
            case 4:
                return TypeReferences.of(String.class);
            case 5:
                return TypeReferences.of(Double.TYPE);
            case 6:
                return TypeReferences.of(Double.TYPE);
            case 7:
                return TypeReferences.of(String.class);
            case 8:
                return TypeReferences.of(String.class);
            case 9:
                return TypeReferences.of(Double.TYPE);
            case 10:
                return TypeReferences.of(String.class);
            case 11:
                return TypeReferences.of(String.class);
            case 12:
                // Only kind 12 yields a nullable String; the non-null String kinds go through of.
                return TypeReferences.nullableOf(String.class);
            case 13:
                return TypeReferences.of(Double.TYPE);
            case 14:
                // Boxed Double is used here, since a nullable value can't be the primitive
                // Double.TYPE used by the other double kinds.
                return TypeReferences.nullableOf(Double.class);
            case 15:
                return TypeReferences.of(PromiseLike.class);
            case 16:
                return TypeReferences.of(PromiseLike.class);
            case 17:
                return TypeReferences.of(String.class);
            case 18:
                return TypeReferences.of(String.class);
            case 19:
                return TypeReferences.of(String.class);
            case 20:
                return TypeReferences.of(String.class);
            case 21:
                return TypeReferences.of(String.class);
            case 22:
                return TypeReferences.of(String.class);
            case 23:
                return TypeReferences.of(PromiseLike.class);
            case 24:
                return TypeReferences.of(String.class);
            case 25:
                return TypeReferences.of(String.class);
            case 26:
                return TypeReferences.of(Double.TYPE);
            case 27:
                return TypeReferences.of(Integer.TYPE);
            case 28:
                return TypeReferences.of(Double.TYPE);
            case 30:
                // Boolean.TYPE is the primitive boolean, in line with the int and double kinds
                // that also use primitive types.
                return TypeReferences.of(Boolean.TYPE);
            default:
                // Kind 29 has no case of its own and lands here, as does any kind outside 0 to 30,
                // giving String.
                return TypeReferences.of(String.class);
        }
    }
}
