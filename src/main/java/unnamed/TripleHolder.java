/*
 * Immutable holder grouping a HeldValue, an int and a HeldTag, all fixed at construction.
 */
package unnamed;

public final class TripleHolder {
    public final HeldValue first;
    public final int second;
    public final HeldTag third;

    public TripleHolder(HeldValue first, int second, HeldTag third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
