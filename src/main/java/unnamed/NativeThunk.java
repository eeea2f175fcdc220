package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, as Kotlin's lambdas compile. */
public interface NativeThunk extends Function0<Object> {
}
