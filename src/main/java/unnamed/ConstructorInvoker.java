/*
 * Wraps a reflective constructor and fills in extra arguments around the ones the caller supplies.
 * Variant 1 reports every parameter type to MemberInvoker, and any other variant reports them with
 * the first and last removed. In call, variant 0 puts the receiver in front and null at the end.
 * Every other variant only puts the receiver in front. The rebuilt array then goes to newInstance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorInvoker extends MemberInvoker implements Invoker {
    public final int variant;
    public final Object receiver;

    public ConstructorInvoker(Constructor constructor, Object receiver, int variant) {
        super(constructor, constructor.getDeclaringClass(), null, ConstructorInvoker.parameterTypes(constructor, variant));
        this.variant = variant;
        this.receiver = receiver;
    }

    // Variant 1 keeps every parameter; otherwise the first and the last are dropped.
    private static Type[] parameterTypes(Constructor constructor, int variant) {
        Type[] types = constructor.getGenericParameterTypes();
        if(variant == 1) {
            return types;
        }

        // With two or fewer parameters nothing is left once both ends are dropped, so the result
        // is empty. With four types, copyOfRange(types, 1, 3) keeps indices 1 and 2.
        if(types.length <= 2) {
            types = new Type[0];
        }
        else {
            types = (Type[]) ArrayUtils.copyOfRange(types, 1, types.length - 1);
        }

        return types;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        int variant = this.variant;
        Object receiver = this.receiver;
        Member member = this.member;
        switch(variant) {
            case 0: {
                // Arguments go through checkArguments before the receiver is added.
                checkArguments(args);
                Constructor constructor = (Constructor) member;
                // For example, args {a, b} become {receiver, a, b, null}.
                ArgumentList list = new ArgumentList(3);
                list.add(receiver);
                list.addAll(args);
                list.add(null);
                ArrayList items = list.items;
                return constructor.newInstance(items.toArray(new Object[items.size()]));
            }
            default: {
                checkArguments(args);
                Constructor constructor = (Constructor) member;
                // For example, args {a, b} become {receiver, a, b}.
                ArgumentList list = new ArgumentList(2);
                list.add(receiver);
                list.addAll(args);
                ArrayList items = list.items;
                return constructor.newInstance(items.toArray(new Object[items.size()]));
            }
        }
    }
}
