package unnamed;

/**
 * A reference to a declared member.
 */
public interface MemberReference {
}
