/*
 * Base for lists marked RandomAccess; passes false to the ListBase constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList
extends ListBase
implements RandomAccess {
    protected AbstractRandomList() {
        super(false);
    }
}
