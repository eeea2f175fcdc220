package unnamed;

public final class SingleClassRefBinder implements BiAction {
    public static final SingleClassRefBinder INSTANCE = new SingleClassRefBinder();

    static {
        ChainBuilder.build(ChainBuilder.newBuilder(FieldTag.class,
                ChainBuilder.withIndex(ChainBuilder.newBuilder(FieldTag.class,
                        ChainBuilder.withIndex(ChainBuilder.newBuilder(FieldTag.class, new DelegatingFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Callback2 callback2 = (Callback2) obj2;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
