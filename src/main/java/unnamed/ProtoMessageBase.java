package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Kept over protobuf-javalite, whose dynamicMethod takes a MethodToInvoke, not a number, and whose
 * RawMessageInfo and schemas (MessageSchema, MessageSetSchema), which SchemaRegistry builds, are
 * package-private. A message of the table-driven kind: dynamicMethod answers, by number, whether it
 * is initialized (1), its field table (3), a new instance (4), a builder (5) and its default
 * instance (6).
 */
public abstract class ProtoMessageBase {
    static final ConcurrentHashMap<Class, ProtoMessageBase> defaults = new ConcurrentHashMap<>();

    public static void registerDefault(Class type, ProtoMessageBase defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int method, ProtoMessageBase arg);
}
