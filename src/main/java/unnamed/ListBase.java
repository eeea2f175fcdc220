package unnamed;

import java.util.AbstractList;

/** Base of the project's lists; the flag says whether the list is a sequential-access one. */
public abstract class ListBase extends AbstractList {
    public final boolean sequential;

    protected ListBase(boolean sequential) {
        this.sequential = sequential;
    }
}
