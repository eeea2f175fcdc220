package unnamed;

/** The executor that runs jobs on the main thread. */
public final class UiExecutors {
    public static final UiExecutors INSTANCE = new UiExecutors();
    public final UiExecutor executor = new UiExecutor();
}
