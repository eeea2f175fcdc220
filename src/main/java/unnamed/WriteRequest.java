package unnamed;

import kotlin.jvm.functions.Function1;

/** Bytes to write to the radio; the callback gets null or why it failed. */
public final class WriteRequest extends GattRequest {
    public final byte[] data;
    public final Function1 callback;

    public WriteRequest(byte[] data, Function1 callback) {
        this.data = data;
        this.callback = callback;
    }
}
