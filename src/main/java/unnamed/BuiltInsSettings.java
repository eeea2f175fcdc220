package unnamed;

/**
 * The settings of the JVM built-ins.
 */
public interface BuiltInsSettings {
}
