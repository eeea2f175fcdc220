package unnamed;

/**
 * A type, with the scope of its members.
 */
public interface Descriptor {
    MemberLookup scope();
}
