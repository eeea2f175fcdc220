package unnamed;

/** Appends itself to a builder. */
public interface StringAppender {
    StringBuilder appendTo(StringBuilder target);
}
