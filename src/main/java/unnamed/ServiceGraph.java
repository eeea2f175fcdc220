package unnamed;

import java.util.function.Supplier;

/** The providers of the worker, the store and the clock. */
public class ServiceGraph {
    public Supplier workerProvider;
    public Supplier storeProvider;
    public Supplier clockProvider;
}
