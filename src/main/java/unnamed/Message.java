package unnamed;

/** A message passed through MessageTransformers. */
public interface Message {
}
