/*
 * Keeps one SerializationSchema per message class in a shared concurrent cache and builds it from
 * the class's ProtoInfo on the first request. Classes whose flags have bit 2 set get an
 * ExtensionSetCodec. All others get a ReflectiveSchema.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry instance = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final SchemaProvider schemaFactory = new SchemaProvider();

    public final SerializationSchema getSchema(Class messageType) {
        // A null class is reported through Checks.nullArgument, and null is returned only if that
        // call returns.
        if (messageType == null) {
            Checks.nullArgument("messageType");
            return null;
        }
        ConcurrentHashMap cache = this.schemaCache;
        SerializationSchema initializedSchema = (SerializationSchema) cache.get(messageType);
        if (initializedSchema == null) {
            // Create a new schema if one does not already exist
            ProtoInfo layout = this.schemaFactory.infoLookup.infoFor(messageType);
            if ((layout.flags & 2) == 0) {
                // syntax() of 2 gives 2 - 1 = 1, so extension support is null. Any other value,
                // such as 1 (1 - 1 = 0), gives ExtensionSupport.DEFAULT.
                initializedSchema = ReflectiveSchema.create(layout, SchemaDefaults.UNKNOWN_FIELDS, layout.syntax() - 1 != 1 ? ExtensionSupport.DEFAULT : null);
            } else {
                initializedSchema = new ExtensionSetCodec(SchemaDefaults.UNKNOWN_FIELDS, layout.prototype);
            }
            // Two threads may both build a schema, but putIfAbsent keeps the first one stored, and
            // both callers return that one.
            SerializationSchema existingSchema = (SerializationSchema) cache.putIfAbsent(messageType, initializedSchema);
            if (existingSchema != null) {
                initializedSchema = existingSchema;
            }
        }
        return initializedSchema;
    }
}
