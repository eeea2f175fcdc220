package unnamed;

/**
 * Finds the field table of a table-driven message class through its registered default instance.
 */
public final class SchemaProvider {
    public final InfoLookup infoLookup = new InfoLookup();

    public static final class InfoLookup {
        public ProtoInfo infoFor(Class type) {
            try {
                // Loading the class runs its static block, which registers its default instance.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
            ProtoMessageBase prototype = ProtoMessageBase.defaults.get(type);
            if (prototype == null) {
                throw new IllegalArgumentException("Unsupported message type: " + type.getName());
            }
            return (ProtoInfo) prototype.dynamicMethod(3, null);
        }
    }
}
