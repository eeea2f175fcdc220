package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, as Kotlin's lambdas compile: the name the split-out bodies use. */
public interface NativeThunk extends Function0<Object> {
}
