package unnamed;

import kotlin.jvm.functions.Function0;

/** The name the compiled bodies give kotlin's Function0. */
public interface NativeThunk extends Function0 {
}
