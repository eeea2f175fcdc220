/*
 * Holds a reflected member with its return and parameter types, and gives subclasses two checks to
 * run on a call's arguments before invoking it.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;

/**
 * Calls a reflected member: checks the argument count (the receiver counts when instanceClass is
 * set) and the receiver.
 */
public abstract class MemberInvoker {
    public final Member member;
    public final Type returnType;
    public final Class instanceClass;
    public final Type[] parameterTypes;

    public MemberInvoker(Member member, Type returnType, Class instanceClass, Type[] parameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.instanceClass = instanceClass;
        this.parameterTypes = parameterTypes;
    }

    public final void checkArguments(Object[] args) {
        // Example: two parameter types with instanceClass set give an arity of 3, so a call with
        // only two arguments throws.
        int arity = parameterTypes.length + (instanceClass != null ? 1 : 0);
        if (args.length != arity) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }

    public final void checkReceiver(Object receiver) {
        // Any instance of the declaring class or of a subclass passes, and null always fails.
        if (receiver == null || !member.getDeclaringClass().isInstance(receiver)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }
}
