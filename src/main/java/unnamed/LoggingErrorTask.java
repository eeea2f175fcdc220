package unnamed;

public class LoggingErrorTask extends AbstractTask {

    public LoggingErrorTask(TaskConfig taskConfig, boolean active) {
        super(taskConfig, active);
    }

    @Override
    public final boolean handleError(Throwable throwable) {
        CoroutineExceptionHandling.handleCoroutineException(this.config, throwable);
        return true;
    }
}
