package unnamed;

/**
 * A function member.
 */
public interface FunctionMember extends NamedMember {
}
