package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Growing output whose contents become a ByteSequence.
 */
public final class ByteSequenceOutput extends ByteArrayOutputStream {
    public ByteSequence toByteSequence() {
        return new ByteSequence(toByteArray());
    }
}
