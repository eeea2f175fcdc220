package unnamed;

/** A configuration value: nested (get() is TRUE) or plain. */
public interface ConfigValue {
    Object get();

    StringAppender asNested();

    void appendValue(StringBuilder target);
}
