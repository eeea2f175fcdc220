package unnamed;

public final class ClassChainInit implements BiAction {
    public static final ClassChainInit INSTANCE = new ClassChainInit();

    static {
        // The chain is registered once, on class load, with steps numbered 1 innermost to 5
        // outermost.
        Chain.register(Chain.wrap(Annotated.class,
                Chain.then(Chain.wrap(Annotated.class,
                        Chain.then(Chain.wrap(Annotated.class,
                                Chain.then(Chain.wrap(Annotated.class,
                                        Chain.then(Chain.wrap(Annotated.class, new Step(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object instance, Object callback) {
        // accept never returns normally. A null instance ends in a thrown null, and any other
        // instance ends in ClassCastException.
        if (instance == null) {
            // The second argument must be a Callback2.
            Callback2 callback2 = (Callback2) callback;
            throw null;
        }
        throw new ClassCastException();
    }
}
