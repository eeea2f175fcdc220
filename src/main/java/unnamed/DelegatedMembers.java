package unnamed;

/**
 * The delegated members of a class, through its context.
 */
public final class DelegatedMembers {
    public final OwnerClass owner;
    public final Context context;

    public DelegatedMembers(OwnerClass owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /** What the members are resolved in. */
    public static final class Context {
        public final Object value;

        public Context(Object value) {
            this.value = value;
        }
    }
}
