/*
 * Copies the builder's three fields into typed final fields; a value of the wrong type throws
 * ClassCastException here.
 */
package unnamed;

public final class ThreeTuple {
    public final TupleFirst first;
    public final TupleSecond second;
    public final TupleThird third;

    public ThreeTuple(TupleBuilder builder) {
        this.first = (TupleFirst) builder.first;
        this.second = (TupleSecond) builder.second;
        this.third = (TupleThird) builder.third;
    }
}
