/*
 * Wraps a stream number as a value. Equality and hash depend only on that number, and toString
 * renders it through formatStreamName as "Stream-" plus the number, so 3 becomes "Stream-3".
 */
package unnamed;

public final class StreamId {
    public final int streamNumber;

    public StreamId(int streamNumber) {
        this.streamNumber = streamNumber;
    }

    public static String formatStreamName(int number) {
        return "Stream-" + number;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof StreamId) {
            int other = ((StreamId) o).streamNumber;
            if (this.streamNumber == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(streamNumber);
    }

    @Override
    public final String toString() {
        return formatStreamName(streamNumber);
    }
}
