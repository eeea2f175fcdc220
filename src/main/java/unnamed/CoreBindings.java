package unnamed;

/** The native core's bindings, as the core's function bodies are built with them. */
public final class CoreBindings {
}
