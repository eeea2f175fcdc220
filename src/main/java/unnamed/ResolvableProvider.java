/*
 * Coroutine Job whose result can be awaited through resolve, selected on, or read through value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause1;

public interface ResolvableProvider extends Job {
    SelectClause1 resolveClause();

    Object resolve(Continuation continuation);

    Object value();
}
