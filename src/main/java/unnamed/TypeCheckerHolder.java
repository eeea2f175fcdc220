package unnamed;

public final class TypeCheckerHolder implements BiAction {
    public static final TypeCheckerHolder INSTANCE = new TypeCheckerHolder();

    static {
        ChainBuilder.register(ChainBuilder.bind(ReflectedType.class, ChainBuilder.withLevel(ChainBuilder.bind(ReflectedType.class, ChainBuilder.withLevel(ChainBuilder.bind(ReflectedType.class, new DelegatingFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object handler, Object runnable) {
        if (handler == null) {
            Callback2 callback = (Callback2) runnable;
            throw null;
        }
        throw new ClassCastException();
    }
}
