package unnamed;

/** Reads bytes into a buffer; -1 at the end of the stream. */
public interface ByteSource {
    long read(DataBuffer sink, long byteCount);

    Deadline timeout();
}
