package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Name filters of scope queries; DEFAULT accepts every name.
 */
public final class NameFilters {
    public static final Function1 DEFAULT = name -> Boolean.TRUE;
}
