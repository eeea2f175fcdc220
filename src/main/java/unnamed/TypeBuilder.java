/*
 * Builds TypeMessage on TypeMessage.PARSER; buildPartial only narrows the base result to
 * TypeMessage.
 */
package unnamed;

/**
 * Builder of TypeMessage.
 */
public final class TypeBuilder extends OpaqueBuilder {
    public TypeBuilder() {
        super(TypeMessage.PARSER);
    }

    @Override
    public TypeMessage buildPartial() {
        return (TypeMessage) super.buildPartial();
    }
}
