package unnamed;

public final class ClassMatchChecker implements BiAction {
    public static final ClassMatchChecker INSTANCE;

    static {
        ClassMatchChecker instance = new ClassMatchChecker();
        INSTANCE = instance;
        // Runs once at class load, after INSTANCE is set.
        ChainBuilder.finish(ChainBuilder.link(Annotated.class, ChainBuilder.withTag(ChainBuilder.link(Annotated.class, ChainBuilder.withTag(ChainBuilder.link(Annotated.class, ChainBuilder.withTag(ChainBuilder.link(Annotated.class, ChainBuilder.withTag(ChainBuilder.link(Annotated.class, new ChainSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object other) {
        // accept always throws: NullPointerException when obj is null, ClassCastException
        // otherwise.
        if (obj == null) {
            Callback2 callback2 = (Callback2) other;
            throw null;
        }
        throw new ClassCastException();
    }
}
