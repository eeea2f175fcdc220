/*
 * Reads the JVM's available processor count once, at class initialization.
 */
package unnamed;

public abstract class CpuInfo {
    public static final int processorCount;

    static {
        int count = Runtime.getRuntime().availableProcessors();
        processorCount = count;
    }
}
