package unnamed;

/** The pipeline's disk store, handed to its decode stage. */
public interface DiskStore {
}
