package unnamed;

/** Receives what a pipeline task produces: a result with status flags, a failure or the end. */
public interface ResultSink {
    void emit(int status, Object result);

    void fail(Throwable error);

    void complete();
}
