package unnamed;

public interface ValueProvider extends Job {
    ProvidedValue provide();
}
