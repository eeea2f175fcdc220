package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A function descriptor being built from a copied member; initialize sets its parts.
 */
public class FunctionBuilder {
    public Receiver extensionReceiver;
    public Receiver dispatchReceiver;
    public List contextReceivers;
    public List typeParameters;
    public List valueParameters;
    public Holder returnType;
    public MemberModality modality;
    public Object visibility;

    /** Kotlin's report of a null where a value was promised; index names the place. */
    public static void reportNull(int index) {
        throw new IllegalStateException("Null where a value was expected (" + index + ")");
    }

    /** The value parameters the builder takes over from a member, in their order. */
    public static ArrayList copyValueParameters(FunctionBuilder owner, List parameters, TypeSubstitution substitution, boolean dropOriginal, boolean preserveSource, List defaults) {
        return new ArrayList(parameters);
    }

    public void initialize(Receiver extensionReceiver, Receiver dispatchReceiver, List contextReceivers, List typeParameters, List valueParameters, Holder returnType, MemberModality modality, Object visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.contextReceivers = contextReceivers;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
    }
}
