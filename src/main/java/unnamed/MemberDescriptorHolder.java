package unnamed;

/**
 * A member descriptor with the owner it was declared in, whose built-ins give its annotations.
 */
public final class MemberDescriptorHolder {
    public final Owner owner;

    public MemberDescriptorHolder(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final BuiltIns builtIns;

        public Owner(BuiltIns builtIns) {
            this.builtIns = builtIns;
        }
    }

    /** The built-in declarations of a module. */
    public interface BuiltIns {
        Object annotations();
    }
}
