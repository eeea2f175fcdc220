package unnamed;

/**
 * kind picks the provider: 0 the worker, 1 the store, any other value the clock. Each invoke calls
 * get again, so whether instances are shared is up to the provider.
 */
public final class ProviderSupplier implements NativeThunk {
    public final ServiceGraph source;
    public final int kind;

    // ─────────────────────────────────────────────────────────────────────
    // CONSTRUCTOR
    // ─────────────────────────────────────────────────────────────────────
    public ProviderSupplier(ServiceGraph graph, int kind) {
        this.kind = kind;

        source = graph;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                return (WorkerService) source.workerProvider.get();
            case 1:
                return (StateStore) source.storeProvider.get();
            case 2:
            default:
                return (ClockSource) source.clockProvider.get();
        }

    }
}
