package unnamed;

/** Maps a value to a count. */
public interface IntMapper {
    int computeCount(Object value);
}
