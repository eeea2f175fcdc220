/*
 * Holds one ViewEvent delegate in a final field set at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final ViewEvent delegate;

    public DelegateHolder(ViewEvent delegate) {
        super();
        this.delegate = delegate;
    }
}
