package unnamed;

import java.util.List;

/** A type table: its types and the index from which they are nullable (bit 0 of bitField0). */
public final class TypeTableProto {
    public List typeList;
    public int bitField0;
    public int firstNullable;
}
