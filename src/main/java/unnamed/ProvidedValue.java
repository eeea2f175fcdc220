package unnamed;

/** A value a ValueProvider provides. */
public class ProvidedValue {
}
