package unnamed;

import java.util.List;

/**
 * A function or constructor of a class, with its receivers and parameters.
 */
public abstract class CallableMember {
    public TypeRef returnTypeRef;
    public Receiver extensionReceiver;

    public abstract CallableMember substitute(TypeSubstitution substitution);

    public abstract AnnotationList getAnnotations();

    public abstract int kind();

    public abstract List valueParameters();

    public abstract List contextReceivers();

    /** A reference to a type, resolved when read. */
    public interface TypeRef {
        Descriptor resolve();
    }
}
