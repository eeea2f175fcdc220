package unnamed;

/**
 * Never returns normally. A null first argument throws NullPointerException; anything else throws
 * ClassCastException.
 */
public final class ListCastAdapter implements TypeAdapter {
    public static final ListCastAdapter INSTANCE = new ListCastAdapter();

    @Override
    public final void adapt(Object object, Object object2) {
        if (object == null) {
            AdapterTarget adapterTarget = (AdapterTarget) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.seal(TypeRegistry.of(Annotated.class, new Step(1)));
    }
}
