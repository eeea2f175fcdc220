package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Kept with ExtensionHolder (kotlin-reflect's ExtensionWriter has a private constructor). Writes a
 * message's extension fields below a field number, in field-number order, each as it was read; a
 * later writeUntil goes on where the last one stopped.
 */
public final class ExtensionWriter {
    public final ExtensionHolder message;
    private final List<Map.Entry<Integer, ByteSequence>> entries;
    private int next;

    public ExtensionWriter(ExtensionHolder message) {
        this.message = message;
        entries = new ArrayList<>(message.extensions.entries.entryList);
        entries.sort(Map.Entry.comparingByKey());
    }

    public void writeUntil(int end, CodedWriter out) {
        for (; next < entries.size() && entries.get(next).getKey() < end; next++) {
            out.writeRawBytes(entries.get(next).getValue());
        }
    }
}
