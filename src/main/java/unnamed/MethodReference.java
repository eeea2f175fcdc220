/*
 * A Function1 that forwards its single argument to the bound receiver in one of two ways, chosen
 * by kind, and then returns Unit.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a one-argument method: 8 a JavaCallback's invoke, else a promise's resolve. */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any kind other than 8 casts the receiver to PromiseLike, so a receiver of another type
        // fails with a ClassCastException.
        if (kind == 8) {
            ((JavaCallback) receiver).invoke(value);
        } else {
            ((PromiseLike) receiver).resolve(value);
        }
        return Unit.INSTANCE;
    }
}
