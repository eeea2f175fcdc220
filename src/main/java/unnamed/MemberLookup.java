package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A scope of declarations that can be asked for those of some kinds and names.
 */
public interface MemberLookup {
    Companion Companion = new Companion();

    Object query(KindFilter kinds, Function1 names);

    final class Companion {
    }
}
