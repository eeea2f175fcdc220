package unnamed;

import kotlin.jvm.functions.Function0;

/** A call held back to run later, as a Kotlin no-argument function. */
public interface NativeThunk extends Function0<Object> {
}
