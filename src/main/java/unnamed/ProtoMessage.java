/*
 * Message type whose shared default instance is registered with ProtoMessageBase when the class
 * loads. dynamicMethod answers the base's numbered requests with that default instance, a fresh
 * message, a builder or a ProtoInfo.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase implements ProtoMessageOps {
    private boolean active;
    private boolean sealed;
    private boolean enabled;
    private int level;
    private int count;
    private int flags;
    private boolean visible;
    private boolean muted;
    private String text;
    private ByteSequence data;
    private int limit;
    private int memoized;
    private static final ProtoMessage defaultInstance;

    static {
        ProtoMessage defaultModel = new ProtoMessage();
        defaultInstance = defaultModel;
        ProtoMessageBase.registerDefault(ProtoMessage.class, defaultModel);
    }

    {
        // Each new instance starts with memoized at -1, empty data and text, and active and
        // visible set to true; the other fields keep Java defaults.
        memoized = -1;
        data = ByteSequence.EMPTY;
        text = "";
        active = true;
        visible = true;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageBase arg) {
        // After the shift, method 1 yields Byte 1, 3 a ProtoInfo, 4 a new message, 5 a builder and
        // 6 the default instance; 2 and every other value yield null.
        int op = method - 1;
        if (op == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (op == 2) {
            FieldVerifier primary = FieldVerifier.PRIMARY;
            FieldVerifier secondary = FieldVerifier.SECONDARY;
            return new ProtoInfo(
                ProtoMessage.defaultInstance,
                "",
                new Object[]{"", "", "", "", primary, "", "", "", "", "", "", secondary, "", secondary, ""}
            );
        }
        if (op != 3) {
            if (op != 4) {
                if (op != 5) {
                    return null;
                }
                return defaultInstance;
            }
            return new ProtoBuilder(27, defaultInstance);
        }
        return new ProtoMessage();
    }
}
