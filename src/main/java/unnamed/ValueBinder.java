package unnamed;

/** Looks up the value bound to a descriptor. */
public interface ValueBinder {
    Object lookup(Descriptor descriptor, boolean includeDefaults);
}
