package unnamed;

/** A declaration that a ValueBinder looks values up for: a type, with the scope of its members. */
public interface Descriptor {
    MemberLookup scope();
}
