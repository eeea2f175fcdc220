package unnamed;

public final class CastFailureHandler implements BiAction {
    public static final CastFailureHandler instance = new CastFailureHandler();

    static {
        ChainBuilder.build(FieldRegistry.register(FieldAnnotation.class, ChainBuilder.withTag(FieldRegistry.register(FieldAnnotation.class, ChainBuilder.withTag(FieldRegistry.register(FieldAnnotation.class, new TagSpec(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object type, Object self) {
        // A null type ends in NullPointerException through throw null; any other type gets
        // ClassCastException. fail never returns normally.
        if (type == null) {
            Callback2 callback2 = (Callback2) self;
            throw null;
        }
        throw new ClassCastException();
    }
}
