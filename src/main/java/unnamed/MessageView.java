package unnamed;

/**
 * A message or a builder of one.
 */
public interface MessageView {
}
