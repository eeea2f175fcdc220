package unnamed;

/**
 * A member with a name.
 */
public interface NamedMember {
    Identifier getName();
}
