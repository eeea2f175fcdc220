package unnamed;

/** An entry of the observer registry. */
public class RegistryEntry extends RegistryEntryBase {
}
