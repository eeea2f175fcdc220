package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls a reflected method. Bits of defaults ask for the default of a parameter: 2 for
 * requiresInstance (true unless the method is static), 4 for the parameter types (the method's).
 */
public abstract class BaseInvoker extends MemberInvoker implements Invoker {
    public BaseInvoker(Method method, boolean requiresInstance, int defaults) {
        super(method, method.getGenericReturnType(),
            ((defaults & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : requiresInstance) ? method.getDeclaringClass() : null,
            method.getGenericParameterTypes());
    }

    public final Object callMethod(Object receiver, Object[] args) throws IllegalAccessException, InvocationTargetException {
        return ((Method) member).invoke(receiver, args);
    }
}
