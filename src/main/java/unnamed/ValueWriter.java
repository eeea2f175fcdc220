package unnamed;

public final class ValueWriter implements BiAction {
    public static final ValueWriter INSTANCE = new ValueWriter();

    static {
        ChainBuilder.finish(FieldRegistry.bind(WrittenValue.class, ChainBuilder.withDepth(FieldRegistry.bind(WrittenValue.class, new FieldDescriptor(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // Never completes normally: null throws NullPointerException via throw null, anything else
        // ClassCastException.
        if (value == null) {
            ValueSink sink = (ValueSink) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
