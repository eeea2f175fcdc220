package unnamed;

public final class CastFailAdapter implements TypeAdapter {
    public static final CastFailAdapter INSTANCE = new CastFailAdapter();

    /**
     * Never returns normally. A null value throws NullPointerException through "throw null";
     * anything else throws ClassCastException.
     */
    @Override
    public final void adapt(Object value, Object target) {
        if (value == null) {
            AdapterTarget adapterTarget = (AdapterTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.seal(TypeRegistry.bind(Profile.class, TypeRegistry.withFlags(TypeRegistry.bind(Profile.class, new Factory(1)), 2)));
    }
}
