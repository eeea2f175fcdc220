/*
 * Contract for a timeout setting that creates timed requests; its constants use TimeoutSpec values
 * of 6000 ms.
 */
package unnamed;

public interface TimedConfig {
    TimeoutSpec DEFAULT_SPEC = new TimeoutSpec(0, 6000L);
    boolean INITIALIZED = TimedConfig.begin();

    public long getTimeoutMillis();

    public TimedRequest createRequest(RequestInput input);

    public static boolean begin() {
        new TimeoutSpec(1, 6000L);
        return true;
    }
}
