/*
 * Builds TriState on TriState.PARSER; buildPartial only narrows the base result to TriState.
 */
package unnamed;

/**
 * Builder of TriState.
 */
public final class TriStateBuilder extends OpaqueBuilder {
    public TriStateBuilder() {
        super(TriState.PARSER);
    }

    @Override
    public TriState buildPartial() {
        return (TriState) super.buildPartial();
    }
}
