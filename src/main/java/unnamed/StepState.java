package unnamed;

/** A step that StreamCollector.collectFrom keeps across suspension. */
public interface StepState {
}
