package unnamed;

/** A result with where it came from. */
public class ResultWrapper {
    public final ResultSource source;

    public ResultWrapper(ResultSource source) {
        this.source = source;
    }
}
