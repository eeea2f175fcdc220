package unnamed;

/** The service that runs background work. */
public interface WorkerService {
}
