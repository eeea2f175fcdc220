package unnamed;

/** A client of the data service; q() gives its connected service proxy. */
public class DataServiceClient {
    public BinderProxy service;

    public Object q() {
        return service;
    }
}
