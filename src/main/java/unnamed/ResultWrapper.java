package unnamed;

/** A result: a value, or where it came from. */
public class ResultWrapper {
    public final ResultSource source;
    public final Object value;

    public ResultWrapper(ResultSource source) {
        this.source = source;
        this.value = null;
    }

    private ResultWrapper(Object value) {
        this.source = null;
        this.value = value;
    }

    public static ResultWrapper wrap(Object value) {
        return new ResultWrapper(value);
    }
}
