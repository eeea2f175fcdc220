package unnamed;

/** What StreamCollector.collectFrom emits to. */
public interface Emitter {
}
