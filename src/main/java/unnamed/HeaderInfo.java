package unnamed;

/** The header a ClosableReader read. */
public interface HeaderInfo {
}
