/*
 * Carries a list of items as a PayloadBase, keeping the list reference it is given.
 */
package unnamed;

import java.util.List;

public final class ItemsPayload extends PayloadBase {
    public final List items;

    public ItemsPayload(List items) {
        this.items = items;
    }
}
