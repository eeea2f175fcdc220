package unnamed;

/** Describes a declaration that a ValueBinder looks values up for. */
public interface Descriptor {
}
