package unnamed;

/**
 * The field table of a table-driven message: its default instance, the info string that encodes
 * the fields (its first char holds the flags: bit 1 proto2, bit 2 a message set) and the objects
 * the string refers to.
 */
public final class ProtoInfo {
    public final ProtoMessageBase prototype;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoInfo(ProtoMessageBase prototype, String info, Object[] objects) {
        this.prototype = prototype;
        this.info = info;
        this.objects = objects;
        this.flags = info.isEmpty() ? 0 : info.charAt(0);
    }

    /** 1 for proto2, 2 for proto3. */
    public int syntax() {
        return (flags & 1) != 0 ? 1 : 2;
    }
}
